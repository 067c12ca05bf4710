package chatterbot.purchase.googleInApp.models;

/**
 * Stand-in for the billing library's PurchaseInfo: an owned product and its order id.
 */
public class PurchaseInfo {
    private final String product;
    private final String orderId;
    private final boolean acknowledged;

    public PurchaseInfo(String product, String orderId, boolean acknowledged) {
        this.product = product;
        this.orderId = orderId;
        this.acknowledged = acknowledged;
    }

    public String getProduct() {
        return product;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
