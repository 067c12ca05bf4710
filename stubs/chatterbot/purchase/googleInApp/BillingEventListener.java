/*
 * Receives a BillingConnector's product, purchase, acknowledgement, consumption and billing-error
 * events.
 */
package chatterbot.purchase.googleInApp;

import chatterbot.purchase.googleInApp.enums.ProductType;
import chatterbot.purchase.googleInApp.models.BillingResponse;
import chatterbot.purchase.googleInApp.models.ProductInfo;
import chatterbot.purchase.googleInApp.models.PurchaseInfo;

import java.util.List;

/**
 * Stand-in for the billing library's BillingEventListener: the events of a {@link BillingConnector}.
 */
public interface BillingEventListener {
    void onProductsFetched(List<ProductInfo> productDetails);

    void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases);

    void onProductsPurchased(List<PurchaseInfo> purchases);

    void onPurchaseAcknowledged(PurchaseInfo purchase);

    void onPurchaseConsumed(PurchaseInfo purchase);

    void onBillingError(BillingConnector billingConnector, BillingResponse response);
}
