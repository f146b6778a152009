/*
 * Named constants for integer view status codes 1 to 5. fromStatus scans the values in order and
 * returns EMP_UN_VIEWED for any code that matches none, for example 0 or 6.
 */
package g.k.b.u.q0.listener;

public enum EmpOrderViewStatus {

    EMP_UN_VIEWED(1), EMP_VIEWED(2), EMP_SUCCESSFUL_BID(3), EMP_ALREADY_SELECTED(4), EMP_ELIMINATE(5);

    public final int status;

    EmpOrderViewStatus(int status) {
        this.status = status;
    }

    public static EmpOrderViewStatus fromStatus(int status) {

        for (EmpOrderViewStatus e : EmpOrderViewStatus.values()) {
            if (e.getStatus() == status) {
                return e;
            }
        }

        return EmpOrderViewStatus.EMP_UN_VIEWED;
    }

    public int getStatus() {
        return status;
    }
}
