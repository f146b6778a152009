/*
 * Bid states with their numeric status codes 1, 3, 4 and 5; no constant uses 2.
 */
package app.market.order.event;

public enum BidStatus {

    CRE_SUBMITTED(1),
    CRE_SUCCESSFUL_BID(3),
    CRE_ALREADY_SELECTED(4),
    CRE_ELIMINATE(5);
    public final int status;

    BidStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
