/*
 * Presenter contract for the ink screen, the visit-time contract typed to InkView.
 */
package ink.contract;

import g.k.b.o.visittime.VisitTimeContract;

public interface InkContract extends VisitTimeContract<InkView> {

}
