package chatterbot.purchase.googleInApp.models;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the billing library's ProductInfo: a subscription and its one offer with one pricing
 * phase, priced from the stand-in's settings file (stubs/billing_products.properties).
 */
public class ProductInfo {
    private final String product;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductInfo(String product, String formattedPrice) {
        this.product = product;
        this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(formattedPrice));
    }

    public String getProduct() {
        return product;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }
}
