package app.stele.mvp;

import app.jobs.visittime.VisitTimePresenter;

/**
 * Adds no members; its contract comes from VisitTimePresenter bound to TombstoneListView.
 */
public interface TombstoneListPresenter extends VisitTimePresenter<TombstoneListView> {
}
