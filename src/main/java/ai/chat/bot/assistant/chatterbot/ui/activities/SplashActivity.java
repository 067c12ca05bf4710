/*
 * Starts the billing connection and the splash interstitial side by side; only the ad call is
 * given openNextScreen, so navigation never waits for billing and the billing callbacks may arrive
 * after this activity has finished. Those callbacks write into the static product list and into
 * PreferencesManager, which later screens read.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.utils.AdMobAds;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import chatterbot.purchase.googleInApp.BillingConnector;
import chatterbot.purchase.googleInApp.BillingEventListener;
import chatterbot.purchase.googleInApp.enums.ProductType;
import chatterbot.purchase.googleInApp.models.BillingResponse;
import chatterbot.purchase.googleInApp.models.ProductInfo;
import chatterbot.purchase.googleInApp.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Launcher: fetches the subscriptions and the owned purchases, waits for the splash interstitial,
 * then opens the language screen on the first run (no app language chosen yet) or MainActivity.
 * Extras it was started with (a notification's action) are handed on.
 */
public class SplashActivity extends BaseActivity {
    public static boolean isActive;
    /**
     * Static, so it outlives this activity and is shared with any screen that reads it; it is
     * filled at most once per process.
     */
    public static List<ProductInfo> fetchedProductInfoList = new ArrayList<>();
    /**
     * Kept in a field so the connector and its listener stay referenced after onCreate returns.
     */
    private BillingConnector billingConnector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Billing setup comes first so its connection is already under way before the ad flow can
        // move on to the next screen.
        initializeBillingClient();
        // The interstitial is requested before the show-with-wait call, and openNextScreen is that
        // call's callback, so the next screen opens only when it calls back.
        AdMobAds.getInstance(this).loadSplashInterstitial(this);
        AdMobAds.getInstance(this).showSplashInterstitialWithWait(this, this::openNextScreen);
    }

    private void openNextScreen() {
        Intent intent = new Intent(this, PreferencesManager.isLanguageSelected() ? MainActivity.class : ChooseLanguageActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the next screen leaves
        // the app instead of returning here.
        finish();
    }

    private void initializeBillingClient() {
        // Three plain plan ids and three ending in "_3_5"; that suffix is what
        // onPurchasedProductsFetched uses to pick which premium flag to set, so new ids must
        // follow the same pattern.
        List<String> productIds = Arrays.asList("chatterbot_weekly", "chatterbot_monthly", "chatterbot_yearly",
                "chatterbot_weekly_3_5", "chatterbot_monthly_3_5", "chatterbot_yearly_3_5");
        // connect() comes last in the chain, after the subscription ids and the options are set on
        // the builder.
        billingConnector = new BillingConnector(getApplicationContext(), "YOUR_LICENSE_KEY")
                .setSubscriptionIds(productIds)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@NonNull List<ProductInfo> productDetails) {
                // Only the first fetch in a process is kept: a later fetch, as when this activity
                // is created again, neither duplicates nor refreshes the entries.
                if (fetchedProductInfoList.isEmpty())
                    fetchedProductInfoList.addAll(productDetails);
            }

            /**
             * MainActivity checks purchases only while the product list is empty, so the owned
             * subscriptions are checked here by MainActivity's rules: acknowledged, and with the
             * stored order-id prefix unless it is "empty".
             */
            @Override
            public void onPurchasedProductsFetched(@NonNull ProductType productType, @NonNull List<PurchaseInfo> purchases) {
                // Both flags are cleared before the loop, so a subscription no longer returned
                // drops premium and only purchases that pass the checks below turn a flag back on.
                PreferencesManager.setOpenAIPurchased(false, null);
                PreferencesManager.setOpenAIPurchased_3_5(false, null);
                for (PurchaseInfo purchaseInfo : purchases) {
                    // Unacknowledged purchases grant nothing and leave their flag cleared.
                    if (!purchaseInfo.isAcknowledged()) continue;
                    // A stored prefix of "empty" turns this check off. Otherwise, with prefix
                    // "AB", order "AB-1" passes while "XY-1" is reported through
                    // revokeSubscription and sets no flag.
                    if (!PreferencesManager.getOrderIdPrefix().equals("empty") && !purchaseInfo.getOrderId().startsWith(PreferencesManager.getOrderIdPrefix())) {
                        MethodUtils.revokeSubscription(purchaseInfo);
                    } else if (purchaseInfo.getProduct().toLowerCase().endsWith("_3_5")) {
                        PreferencesManager.setOpenAIPurchased_3_5(true, purchaseInfo);
                    } else {
                        PreferencesManager.setOpenAIPurchased(true, purchaseInfo);
                    }
                }
            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {
            }

            @Override
            public void onPurchaseAcknowledged(@NonNull PurchaseInfo purchase) {
            }

            @Override
            public void onPurchaseConsumed(@NonNull PurchaseInfo purchase) {
            }

            // Nothing is done on a billing error; the premium flags change only in
            // onPurchasedProductsFetched above.
            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse response) {
            }
        });
    }
}
