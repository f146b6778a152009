/*
 * Presenter contract for the ink index screen; it adds nothing to VisitTimeContract.
 */
package g.k.b.s.inkindex;

import g.k.b.o.visittime.VisitTimeContract;

public interface InkIndexPresenter extends VisitTimeContract<InkIndexView> {
}
