/*
 * Presenter contract for the works list, built on the visit-time contract with a WorksView.
 */
package app.setword.contract;

import g.k.b.o.visittime.VisitTimeContract;

public interface WorksContract extends VisitTimeContract<WorksView> {

}
