/*
 * Contract tying VisitTimeView to Refreshable; adds no members.
 */
package g.k.b.o.visittime;

import app.base.Refreshable;

public interface VisitTimeContract<V extends VisitTimeView> extends Refreshable<V> {

}
