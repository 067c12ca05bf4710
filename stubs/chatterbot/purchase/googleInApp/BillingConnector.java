package chatterbot.purchase.googleInApp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import chatterbot.purchase.googleInApp.enums.ErrorType;
import chatterbot.purchase.googleInApp.enums.ProductType;
import chatterbot.purchase.googleInApp.models.BillingResponse;
import chatterbot.purchase.googleInApp.models.ProductInfo;
import chatterbot.purchase.googleInApp.models.PurchaseInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the billing library's BillingConnector (not served by any registry); there is no app
 * store here, so it answers unpaid. connect() lists the asked subscriptions with the prices of the
 * settings file stubs/billing_products.properties and reports no purchase owned; subscribe() ends
 * unpaid with BILLING_UNAVAILABLE. Only a test's own call to {@link #addPurchaseForTest} makes a
 * purchase owned. Events arrive on the main looper.
 */
public class BillingConnector {
    private static final String TEST_PURCHASES = "billing_stand_in_purchases";
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> subscriptionIds = new ArrayList<>();
    private BillingEventListener billingEventListener;
    private boolean logging;

    public BillingConnector(Context context, String base64Key) {
        // The key is ignored, as no store purchase is ever verified here.
        this.context = context.getApplicationContext();
    }

    /** For tests only: makes productId an owned, acknowledged subscription of this app's user. */
    public static void addPurchaseForTest(Context context, String productId) {
        context.getApplicationContext().getSharedPreferences(TEST_PURCHASES, Context.MODE_PRIVATE).edit()
                .putString(productId, "GPA.test-" + productId).apply();
    }

    public BillingConnector setSubscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = new ArrayList<>(subscriptionIds);
        return this;
    }

    /**
     * A no-op: no purchase is ever made here, and test purchases already count as acknowledged.
     */
    public BillingConnector autoAcknowledge() {
        return this;
    }

    public BillingConnector autoConsume() {
        return this;
    }

    public BillingConnector enableLogging() {
        logging = true;
        return this;
    }

    public void setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
    }

    public BillingConnector connect() {
        // Work is posted, so a listener set right after connect() still hears it. Each id without
        // a price gets its own PRODUCT_NOT_EXIST, and every stored test purchase is reported,
        // whether its id was asked for or not.
        handler.post(() -> {
            if (billingEventListener == null) {
                return;
            }
            Properties prices = prices();
            List<ProductInfo> products = new ArrayList<>();
            for (String id : subscriptionIds) {
                if (prices.getProperty(id) != null) {
                    products.add(new ProductInfo(id, prices.getProperty(id)));
                } else {
                    error(ErrorType.PRODUCT_NOT_EXIST, "No product " + id);
                }
            }
            if (!products.isEmpty()) {
                billingEventListener.onProductsFetched(products);
            }
            List<PurchaseInfo> purchases = new ArrayList<>();
            Map<String, ?> owned = context.getSharedPreferences(TEST_PURCHASES, Context.MODE_PRIVATE).getAll();
            for (Map.Entry<String, ?> entry : owned.entrySet()) {
                purchases.add(new PurchaseInfo(entry.getKey(), (String) entry.getValue(), true));
            }
            log("products " + products.size() + ", purchases " + purchases.size());
            billingEventListener.onPurchasedProductsFetched(ProductType.SUBS, purchases);
        });
        return this;
    }

    public void subscribe(Activity activity, String productId) {
        handler.post(() -> error(ErrorType.BILLING_UNAVAILABLE, "No billing service here: " + productId + " stays unpaid"));
    }

    private void error(ErrorType errorType, String message) {
        BillingResponse response = new BillingResponse(errorType, message);
        log(response.toString());
        if (billingEventListener != null) {
            billingEventListener.onBillingError(this, response);
        }
    }

    private void log(String message) {
        if (logging) {
            Log.d("BillingConnector", message);
        }
    }

    private static Properties prices() {
        Properties prices = new Properties();
        // A missing price file throws on the main looper when connect() runs.
        try (InputStream in = BillingConnector.class.getResourceAsStream("/billing_products.properties")) {
            if (in == null) {
                throw new IllegalStateException("billing_products.properties is not on the class path");
            }
            prices.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return prices;
    }
}
