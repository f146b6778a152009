/*
 * Presenter contract for MineBaseView that adds nothing beyond VisitTimeContract.
 */
package mine.view;

import g.k.b.o.visittime.VisitTimeContract;

public interface MineBasePresenter extends VisitTimeContract<MineBaseView> {


}
