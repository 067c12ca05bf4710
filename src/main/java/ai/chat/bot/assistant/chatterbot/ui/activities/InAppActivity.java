/*
 * Shows a subscription paywall with weekly, monthly and yearly plans, fills in their prices from
 * Play Billing product details, and starts the chosen subscription. Product details are shared
 * through the static SplashActivity.fetchedProductInfoList. onCreate renders from that list when
 * it is already filled, and initializeBillingClient, run on every onResume, fills it from the
 * first fetch. Purchases reported to the billing listener are checked against the order id prefix
 * kept in PreferencesManager. A matching purchase stores the purchased state, sets RESULT_OK and
 * closes the screen; any other is revoked. The Continue button starts a purchase only once all
 * three price labels hold text.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityInAppBinding;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import chatterbot.purchase.googleInApp.BillingConnector;
import chatterbot.purchase.googleInApp.BillingEventListener;
import chatterbot.purchase.googleInApp.enums.ProductType;
import chatterbot.purchase.googleInApp.models.BillingResponse;
import chatterbot.purchase.googleInApp.models.ProductInfo;
import chatterbot.purchase.googleInApp.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

public class InAppActivity extends BaseActivity {
    private static final int SCROLL_AMOUNT = NPFog.d(76897609);
    private static final int SCROLL_DELAY = NPFog.d(76897618);
    ActivityInAppBinding binding;
    /**
     * Plan codes used by selectedPlan and the switch in onContinueClicked; the values only need to
     * differ.
     */
    final int WEEKLY = 0, MONTHLY = 1, YEARLY = 2;
    /**
     * Monthly is the preselected plan, and onDefaultSelected highlights it on create.
     */
    int selectedPlan = MONTHLY;
    /**
     * Set once an acknowledged subscription is seen, so later purchase-list callbacks skip the
     * initial reset of the purchased flag and cannot clear a purchase found earlier.
     */
    boolean isBuy = false;
    boolean fetchDB = false;
    /**
     * Counts taps on the icon; only the fifth tap switches testing mode on, so further taps change
     * nothing.
     */
    int clickCounter = 0;
    /**
     * Set when the rate button opens the rating flow, and read in onRestart to thank the user once
     * on return.
     */
    boolean needShowRateMsg = false;

    private BillingConnector billingConnector;

    /**
     * Reports success to the caller and shows a toast, but leaves the screen open; used when the
     * preferences already mark the app as purchased.
     */
    private void alreadyPurchased() {
        try {
            setResult(Activity.RESULT_OK);
            Toast.makeText(this, getString(NPFog.d(2072469349)), Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a new connector and replaces the billingConnector field, so the subscribe methods
     * always use the most recent one. It runs on each onResume, and from onContinueClicked when no
     * product details are cached.
     */
    private void initializeBillingClient() {
        List<String> subscriptionIds = new ArrayList<>();
        subscriptionIds.add("chatterbot_weekly");
        subscriptionIds.add("chatterbot_monthly");
        subscriptionIds.add("chatterbot_yearly");

        // The three subscription ids registered here must match the ids tested in the listener, in
        // updatePackagesInfo and in the subscribe methods; a product id outside this set is
        // ignored everywhere.
        billingConnector = new BillingConnector(this, "YOUR_PLAY_LICENSE_KEY")
                .setSubscriptionIds(subscriptionIds).autoAcknowledge().autoConsume().enableLogging().connect();

        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@NonNull List<ProductInfo> productDetails) {
                // Only the first fetch fills the shared cache and redraws prices. Once the list is
                // non-empty, later fetches are dropped, because onCreate has already rendered the
                // cached list.
                if (SplashActivity.fetchedProductInfoList.isEmpty()) {
                    SplashActivity.fetchedProductInfoList.addAll(productDetails);
                    onProductsFetch(productDetails);
                }
            }

            @Override
            public void onPurchasedProductsFetched(@NonNull ProductType productType, @NonNull List<PurchaseInfo> purchases) {
                // Clears the stored purchase before scanning, so a subscription that no longer
                // appears in the list loses its purchased state. After one valid purchase has set
                // isBuy, the reset is skipped.
                if (!isBuy) {
                    PreferencesManager.setOpenAIPurchased(false, null);
                }
                for (final PurchaseInfo purchase : purchases) {
                    String productName = purchase.getProduct();
                    boolean isAcknowledged = purchase.isAcknowledged();
                    if (productName.equalsIgnoreCase("chatterbot_monthly") || productName.equalsIgnoreCase("chatterbot_yearly") || productName.equalsIgnoreCase("chatterbot_weekly")) {
                        // Unacknowledged purchases are skipped here; they are handled in
                        // onPurchaseAcknowledged once the connector's auto-acknowledge completes.
                        if (isAcknowledged) {
                            isBuy = true;
                            // Orders whose id lacks the expected prefix are treated as invalid and revoked
                            if (PreferencesManager.getOrderIdPrefix().equals("empty") || purchase.getOrderId().startsWith(PreferencesManager.getOrderIdPrefix())) {
                                PreferencesManager.setOpenAIPurchased(true, purchase);
                                setResult(Activity.RESULT_OK);
                                Toast.makeText(InAppActivity.this, getString(NPFog.d(2072469350)), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                PreferencesManager.setOpenAIPurchased(false, purchase);
                                MethodUtils.revokeSubscription(purchase);
                                Toast.makeText(InAppActivity.this, getString(NPFog.d(2072468544)), Toast.LENGTH_LONG).show();
                                MethodUtils.inValidSubscriptionDialog(InAppActivity.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse response) {
                response.getErrorType().ordinal();
            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {
            }

            @Override
            public void onPurchaseAcknowledged(@NonNull PurchaseInfo purchase) {
                String productName = purchase.getProduct();
                if (productName.equalsIgnoreCase("chatterbot_monthly") || productName.equalsIgnoreCase("chatterbot_yearly") || productName.equalsIgnoreCase("chatterbot_weekly")) {
                    // Posted to the UI thread because the branch below shows toasts and dialogs
                    // and finishes the activity.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (PreferencesManager.getOrderIdPrefix().equals("empty") || purchase.getOrderId().startsWith(PreferencesManager.getOrderIdPrefix())) {
                                PreferencesManager.setOpenAIPurchased(true, purchase);
                                setResult(Activity.RESULT_OK);
                                Toast.makeText(InAppActivity.this, getString(NPFog.d(2072469350)), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                PreferencesManager.setOpenAIPurchased(false, purchase);
                                MethodUtils.revokeSubscription(purchase);
                                Toast.makeText(InAppActivity.this, getString(NPFog.d(2072468544)), Toast.LENGTH_LONG).show();
                                MethodUtils.inValidSubscriptionDialog(InAppActivity.this);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPurchaseConsumed(@NonNull PurchaseInfo purchase) {
            }
        });
    }

    /**
     * An empty price label means product details have not arrived or could not be parsed. In that
     * case the spinner is shown and prices are requested again, from the cache if it is filled and
     * from a new billing connection if not. A later tap then proceeds to the purchase.
     */
    private void onContinueClicked() {
        if (binding.tvWeeklyPrice.getText().toString().isEmpty() || binding.tvMonthlyPrice.getText().toString().isEmpty() || binding.tvYearlyPrice.getText().toString().isEmpty()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            if (SplashActivity.fetchedProductInfoList.isEmpty()) {
                initializeBillingClient();
            } else {
                onProductsFetch(SplashActivity.fetchedProductInfoList);
            }
            Toast.makeText(this, getString(NPFog.d(2072468565)), Toast.LENGTH_SHORT).show();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            switch (selectedPlan) {
                case WEEKLY:
                    subscribeWeekly();
                    break;
                case MONTHLY:
                    subscribeMonthly();
                    break;
                case YEARLY:
                    subscribeYearly();
                    break;
            }
        }
    }

    /**
     * Clears all three prices first, so onContinueClicked will not start a purchase until
     * updatePackagesInfo writes real prices. Then it selects the monthly plan and fills whatever
     * the cache holds.
     */
    private void onDefaultSelected() {
        try {
            resetPackages();
            onMonthlyClicked();
            for (ProductInfo productInfo : SplashActivity.fetchedProductInfoList) {
                updatePackagesInfo(productInfo);
            }
        } catch (Exception ignored) {
        }
    }

    private void onMonthlyClicked() {
        selectedPlan = MONTHLY;
        unCheckedAll();
        binding.layoutMonthly.setBackgroundResource(R.drawable.subs_item_active_bg);
        binding.ivCheckViewMonthly.setImageResource(R.drawable.ic_check);
    }

    /**
     * Runs on the UI thread because it may be called from a billing callback. After the prices are
     * filled it re-applies the current plan's highlight and hides the spinner. A purchase becomes
     * possible once this has run with all three products.
     */
    private void onProductsFetch(final List<ProductInfo> productDetails) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ProductInfo productInfo : productDetails) {
                    updatePackagesInfo(productInfo);
                }

                if (selectedPlan == WEEKLY) {
                    onWeeklyClicked();
                } else if (selectedPlan == MONTHLY) {
                    onMonthlyClicked();
                } else if (selectedPlan == YEARLY) {
                    onYearlyClicked();
                }

                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void onWeeklyClicked() {
        selectedPlan = WEEKLY;
        unCheckedAll();
        binding.layoutWeekly.setBackgroundResource(R.drawable.subs_item_active_bg);
        binding.ivCheckViewWeekly.setImageResource(R.drawable.ic_check);
    }

    private void onYearlyClicked() {
        selectedPlan = YEARLY;
        unCheckedAll();
        binding.layoutYearly.setBackgroundResource(R.drawable.subs_item_active_bg);
        binding.ivCheckViewYearly.setImageResource(R.drawable.ic_check);
    }

    private void resetPackages() {
        try {
            binding.tvWeeklyPrice.setText("");
            binding.tvMonthlyPrice.setText("");
            binding.tvYearlyPrice.setText("");
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the policy line from a format string that embeds two link texts, and makes each
     * embedded text a clickable span that opens PrivacyPolicyActivity.
     */
    private void setPrivacyPolicy() {
        try {
            String privacyPolicy = getString(NPFog.d(2072469355));
            String termsOfUse = getString(NPFog.d(2072468628));
            String fullText = getString(NPFog.d(2072468732), privacyPolicy, termsOfUse);
            SpannableString spannableString = new SpannableString(fullText);

            // indexOf finds the first occurrence only. If a link text is missing from the
            // formatted string, the start is -1 and setSpan throws; the catch below then leaves
            // tvPolicy without text.
            int privacyPolicyStartIndex = fullText.indexOf(privacyPolicy);
            int privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicy.length();

            int termsOfUseStartIndex = fullText.indexOf(termsOfUse);
            int termsOfUseEndIndex = termsOfUseStartIndex + termsOfUse.length();

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(InAppActivity.this, PrivacyPolicyActivity.class);
                    // Only the first span adds this extra; the second starts the same activity
                    // without it, so PrivacyPolicyActivity can tell the two links apart by the
                    // extra.
                    intent.putExtra("terms_of_use", "Terms of Use");
                    startActivity(intent);
                }
            }, privacyPolicyStartIndex, privacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(InAppActivity.this, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            }, termsOfUseStartIndex, termsOfUseEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvPolicy.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ignored) {
        }
    }

    private void subscribeMonthly() {
        try {
            // Skips the billing flow if a purchase is already stored, including one set by the
            // debug testing shortcut.
            if (PreferencesManager.isOpenAIPurchased()) {
                alreadyPurchased();
            } else {
                billingConnector.subscribe(this, "chatterbot_monthly");
            }
        } catch (Exception ignored) {
        }
    }

    private void subscribeWeekly() {
        try {
            if (PreferencesManager.isOpenAIPurchased()) {
                alreadyPurchased();
            } else {
                billingConnector.subscribe(this, "chatterbot_weekly");
            }
        } catch (Exception ignored) {
        }
    }

    private void subscribeYearly() {
        try {
            if (PreferencesManager.isOpenAIPurchased()) {
                alreadyPurchased();
            } else {
                billingConnector.subscribe(this, "chatterbot_yearly");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets all three plan rows to the inactive background and unchecked icon, so each selection
     * handler can then highlight exactly one row.
     */
    private void unCheckedAll() {
        binding.layoutWeekly.setBackgroundResource(R.drawable.subs_item_inactive_bg);
        binding.layoutMonthly.setBackgroundResource(R.drawable.subs_item_inactive_bg);
        binding.layoutYearly.setBackgroundResource(R.drawable.subs_item_inactive_bg);

        binding.ivCheckViewWeekly.setImageResource(R.drawable.ic_uncheck);
        binding.ivCheckViewMonthly.setImageResource(R.drawable.ic_uncheck);
        binding.ivCheckViewYearly.setImageResource(R.drawable.ic_uncheck);
    }

    /**
     * The price shown is the first pricing phase of the first offer. A product with no offers or
     * phases throws here, and the catch leaves that label empty, which keeps onContinueClicked in
     * its re-fetch path.
     */
    private void updatePackagesInfo(ProductInfo productInfo) {
        try {
            String productId = productInfo.getProduct();
            if (productId.equalsIgnoreCase("chatterbot_weekly")) {
                String formattedPrice = productInfo.getSubscriptionOfferDetails().get(0).getPricingPhases().get(0).getFormattedPrice();
                binding.tvWeeklyPrice.setText(formattedPrice);
            } else if (productId.equalsIgnoreCase("chatterbot_monthly")) {
                String formattedPrice = productInfo.getSubscriptionOfferDetails().get(0).getPricingPhases().get(0).getFormattedPrice();
                binding.tvMonthlyPrice.setText(formattedPrice);
            } else if (productId.equalsIgnoreCase("chatterbot_yearly")) {
                String formattedPrice = productInfo.getSubscriptionOfferDetails().get(0).getPricingPhases().get(0).getFormattedPrice();
                binding.tvYearlyPrice.setText(formattedPrice);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be created before any helper below runs, because each one touches
        // binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_app);
        // The spinner stays visible until onProductsFetch runs. That happens right below when the
        // cache is filled, and otherwise after the billing fetch started in onResume.
        binding.progressBar.setVisibility(View.VISIBLE);
        setPrivacyPolicy();
        onDefaultSelected();

        if (!SplashActivity.fetchedProductInfoList.isEmpty()) {
            onProductsFetch(SplashActivity.fetchedProductInfoList);
        }

        if (PreferencesManager.isAppRated()) {
            binding.rateUs.setVisibility(View.GONE);
        }

        binding.rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                needShowRateMsg = true;
                // The app is marked as rated and ad-free for the day when the rating flow is
                // opened, before any rating is known.
                PreferencesManager.setAdFreeToday(true);
                PreferencesManager.setAppRated(true);
                MethodUtils.rateApp(InAppActivity.this);
            }
        });
        // Five taps on the icon mark the app as purchased for testing in debuggable builds
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-debuggable builds return at once, so the tap counter never advances there.
                if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                    return;
                }
                clickCounter++;
                if (clickCounter == 5) {
                    PreferencesManager.setOpenAIPurchased(true, null);
                    Toast.makeText(InAppActivity.this, "Upgraded to testing mode!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.layoutWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWeeklyClicked();
            }
        });

        binding.layoutMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMonthlyClicked();
            }
        });

        binding.layoutYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearlyClicked();
            }
        });

        binding.upgradeNowbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContinueClicked();
            }
        });
        slowScrollToBottom(binding.scrollView);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared first so the thank-you toast appears only on the first restart after
        // the rating flow.
        if (needShowRateMsg) {
            needShowRateMsg = false;
            binding.rateUs.setVisibility(View.GONE);
            Toast.makeText(this, getString(NPFog.d(2072469348)), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including returns from the rating flow or the purchase dialog,
            // so the purchase list is fetched again and any completed purchase is handled.
            initializeBillingClient();
        } catch (Exception ignored) {
        }
    }

    /**
     * Scrolls the view down 5 px every 30 ms until its scroll position reaches the content height
     * minus the view height. For example, content 2000 px tall in an 800 px view stops at 1200 px,
     * after about 240 ticks or roughly 7 seconds.
     */
    public void slowScrollToBottom(ScrollView scrollView) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    scrollView.smoothScrollBy(0, 5);

                    // When the content is no taller than the view, the limit is zero or negative,
                    // so the loop stops after its first tick. An exception, for example when the
                    // view has no child, ends the loop silently.
                    if (scrollView.getScrollY() < scrollView.getChildAt(0).getHeight() - scrollView.getHeight()) {
                        handler.postDelayed(this, 30L);
                    }
                } catch (Exception ignored) {
                }
            }
        }, 30L);
    }


}
