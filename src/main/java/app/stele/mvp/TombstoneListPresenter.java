package app.stele.mvp;

import g.k.b.o.visittime.VisitTimeContract;

/**
 * Adds no members; its contract comes from VisitTimeContract bound to TombstoneListView.
 */
public interface TombstoneListPresenter extends VisitTimeContract<TombstoneListView> {
}
