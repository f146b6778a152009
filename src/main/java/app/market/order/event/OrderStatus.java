/*
 * Order states with numeric codes 2, 3, 4, 5, 7 and 8, plus a lookup from a code back to its
 * constant.
 */
package app.market.order.event;

public enum OrderStatus {

    CRE_SUBMITTED(2),
    CRE_SUCCESSFUL_BID(3),
    CRE_SENDED(4),
    CRE_UN_COMMENT(5),
    CRE_DONE(7),
    CRE_ELIMINATE(8);
    public final int status;

    OrderStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public static OrderStatus fromStatus(int status) {
        for (OrderStatus orderStatus : values()) {
            if (orderStatus.getStatus() == status) {
                return orderStatus;
            }
        }
        // Any code that matches no constant, such as 1 or 6, falls back to CRE_SUBMITTED rather
        // than null.
        return OrderStatus.CRE_SUBMITTED;
    }
}
