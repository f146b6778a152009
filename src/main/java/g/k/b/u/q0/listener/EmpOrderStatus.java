/*
 * Maps integer order status codes 1 to 7 onto named constants. fromStatus searches the constants
 * in order and never returns null.
 */
package g.k.b.u.q0.listener;

public enum EmpOrderStatus {
    EMP_UN_PAID(1), EMP_CONTRIBUTING(2), EMP_UN_SEND(3), EMP_UN_RECEIPT(4), EMP_UN_COMMENT(5),
    EMP_REFUNDED(6), EMP_DONE(7);

    public final int status;

    EmpOrderStatus(int status) {
        this.status = status;
    }

    public static EmpOrderStatus fromStatus(int status) {

        for (EmpOrderStatus s : EmpOrderStatus.values()) {
            if (s.getStatus() == status) {
                return s;
            }
        }

        // Any unmatched code falls back here; for example, fromStatus(0) or fromStatus(8) returns
        // EMP_UN_PAID.
        return EmpOrderStatus.EMP_UN_PAID;
    }

    public int getStatus() {
        return status;
    }
}
