/*
 * Runs the app's main screen: a four-page ViewPager2 driven by a bottom navigation bar, with a
 * banner ad, an exit sheet holding a native ad, a rate-us dialog, and notification and purchase
 * prompts. onCreate shows a progress bar, highlights the saved default tab and posts
 * loadActivityData 10 ms later. loadActivityData wires the navigation listener and page callback,
 * installs the adapter, acts on the launching intent's "action" extra and may open a billing
 * connection. The bar and the pager stay in step through one shared mapping: 0 discover, 1 AI
 * writer, 2 settings, 3 tasks. Counters kept in PreferencesManager decide on which launches the
 * purchase screen and the notification prompt appear, and the billing listener rewrites the stored
 * purchase flags from the purchases it fetches.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ScreenSlidePagerAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityMainBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemExitAppBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Flag;
import ai.chat.bot.assistant.chatterbot.models.NativeAdType;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;
import ai.chat.bot.assistant.chatterbot.ui.fragments.AiWriterFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.DiscoverFragment;
import ai.chat.bot.assistant.chatterbot.utils.AdMobAds;
import ai.chat.bot.assistant.chatterbot.utils.AdmobNative;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import chatterbot.purchase.googleInApp.BillingConnector;
import chatterbot.purchase.googleInApp.BillingEventListener;
import chatterbot.purchase.googleInApp.enums.ProductType;
import chatterbot.purchase.googleInApp.models.BillingResponse;
import chatterbot.purchase.googleInApp.models.ProductInfo;
import chatterbot.purchase.googleInApp.models.PurchaseInfo;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Request code for InAppActivity; when that screen returns, onActivityResult re-reads the
     * stored purchase flag.
     */
    public static final int REQUEST_PURCHASE = 2345;
    ScreenSlidePagerAdapter adapter;
    /**
     * Request code for ChatActivity; when that screen returns, onActivityResult shows an
     * interstitial.
     */
    public static final int REQUEST_ADS = 1234;
    ActivityMainBinding binding;
    /**
     * Static, so it outlives this activity instance: once the rate dialog's "not now" sets it,
     * showRateUsDialog builds the dialog but no longer shows it for the rest of the process.
     */
    static boolean notNow;
    /**
     * Stays 0 until hideNavigationBar assigns it, and 0 fails the KITKAT check in
     * onWindowFocusChanged.
     */
    private int currentApiVersion;
    /**
     * Built on the first exit attempt and reused afterwards, so the exit native ad is requested
     * only once per activity.
     */
    BottomSheetDialog exitDialog;
    /**
     * Permission requested by enableNotifications and checked for a rationale by
     * shouldShowRequestPermissions.
     */
    String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
    public static boolean onCreate = true;
    /**
     * True for 2000 ms after the first back press on the discover tab when ads cannot be shown; a
     * second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    private BillingConnector billingConnector;
    /**
     * Latches to true once an acknowledged base-plan purchase is seen, so later fetches in this
     * instance no longer reset the base flag to false before scanning.
     */
    boolean isBuy = false;
    /**
     * Same latch as isBuy, for the "_3_5" product group and its own stored flag.
     */
    boolean isBuy_3_5 = false;
    /**
     * Lets the first selection the navigation listener handles pass without setting canShowNextAd;
     * every later selection sets it.
     */
    boolean first = true;
    /**
     * Opens the purchase screen on every third call for users who have not purchased: with counter
     * values 0, 3, 6… the screen opens, with 1, 2, 4, 5… it does not. Each branch ends in
     * updateInAppCounterr, which advances the counter only for non-purchasers.
     */
    private void checkInAppActivity() {
        if (PreferencesManager.getInAppCounter() % 3 == 0) {
            if (!PreferencesManager.isOpenAIPurchased()) {
                Intent intent = new Intent(MainActivity.this, InAppActivity.class);
                startActivityForResult(intent, REQUEST_PURCHASE);
                updateInAppCounterr();
            } else {
                updateInAppCounterr();
            }
        } else {
            updateInAppCounterr();
        }
    }


    /**
     * Shows the notification prompt when the stored counter is a multiple of 3, then always
     * advances the counter; for example, a stored 3 prompts and leaves 4, and the next prompt
     * comes at 6.
     */
    private void checkPermissionActivity() {
        if (PreferencesManager.getPermissionCounter() % 3 == 0) {
            enableNotifications(MainActivity.this);
        }
        PreferencesManager.setShowPermissionCounter(PreferencesManager.getPermissionCounter() + 1);
    }


    /**
     * Public so code outside this class can hide the spinner that the prompt-opening methods show;
     * an exception, such as binding not yet being set, is swallowed.
     */
    public void hideProgressBar() {
        try {
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing when notifications are already enabled. Otherwise it shows a dialog that cannot
     * be cancelled, so the user must choose: "later" only dismisses, while OK either opens the
     * app's notification settings, when the system says a rationale should be shown, or asks for
     * the runtime permission directly.
     */
    private void enableNotifications(Activity activity) {
        try {
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(getString(R.string.enable_notification));
                builder.setMessage(getString(R.string.please_allow_the_notification_permissions));
                builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    if (shouldShowRequestPermissions()) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                            activity.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Request code 111 identifies this permission request in the system's
                        // result callback.
                        ActivityCompat.requestPermissions(this, permissions, 111);
                    }
                    dialog.dismiss();
                });
                builder.setNegativeButton(getString(R.string.later), null);
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                // Rewrites the message and positive-button text when the dialog appears, so that
                // on the settings path the wording matches what OK will do.
                alertDialog.setOnShowListener(dialog -> {
                    try {
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        if (shouldShowRequestPermissions()) {
                            alertDialog.setMessage(getString(R.string.please_goto_settings_and_allow_notifications));
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(getString(R.string.settings));
                        }
                    } catch (Exception ignored) {
                    }
                });
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * True if any permission in the array has a pending rationale; when none do, or the check
     * throws, the result is false.
     */
    private boolean shouldShowRequestPermissions() {
        try {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Lets the window lay out past the system bars, applies the stored UI-visibility flags, and
     * reapplies them whenever the system reports that the fullscreen bit has been cleared.
     */
    private void hideNavigationBar() {
        try {
            currentApiVersion = Build.VERSION.SDK_INT;
            int flags;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
                // Immersive sticky fullscreen with hidden navigation bar
                flags = 5894;
                getWindow().getDecorView().setSystemUiVisibility(flags);
                final View decorView = getWindow().getDecorView();
                decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
                    // Only reacts when the fullscreen bit is clear, so reapplying the flags does
                    // not set off another reapply.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(5894);
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reapplies the same window flags each time the window regains focus, such as when a dialog
     * closes or the user comes back from another app.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        try {
            if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
                getWindow().getDecorView().setSystemUiVisibility(5894);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * On any tab other than discover, back returns to discover instead of leaving. On discover it
     * shows the exit sheet when ads may be shown, and otherwise needs two presses within 2000 ms
     * to exit. Before loadActivityData has installed the adapter, getAdapter() returns null, the
     * exception is caught and the press does nothing.
     */
    @Override
    public void onBackPressed() {
        try {
            int currentItemPosition = binding.viewPager.getCurrentItem();
            ScreenSlidePagerAdapter adapter = (ScreenSlidePagerAdapter) binding.viewPager.getAdapter();
            Fragment fragment = adapter.getFragment(currentItemPosition);
            if (fragment instanceof DiscoverFragment) {
                if (MethodUtils.canShowAds()) {
                    showExitDialog();
                } else {
                    if (doubleBackToExitPressedOnce) {
                        finish();
                        super.onBackPressed();
                        return;
                    }
                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();
                    // A Handler created here posts to this thread's looper; after 2000 ms it
                    // clears the flag, so a second press after that counts as a first press again.
                    new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                }
            } else {
                binding.bottomNavigationView.setSelectedItemId(R.id.discoverFragment);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The sheet cannot be cancelled, so only its close button, which dismisses it, or its exit
     * button, which finishes the activity, ends it.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new BottomSheetDialog(this);
            // This local binding is the sheet's layout and shadows the activity's binding field
            // inside this block.
            ItemExitAppBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_exit_app, null, false);
            exitDialog.setContentView(binding.getRoot());
            exitDialog.setCancelable(false);
            // Fills the sheet's native ad slot using the EXIT_APP type that onCreate preloaded.
            loadExitNative(NativeAdType.EXIT_APP, binding);
            binding.closeBtn.setOnClickListener(view -> exitDialog.dismiss());
            binding.exitApp.setOnClickListener(view -> finish());
        }
        if (exitDialog != null && !exitDialog.isShowing()) {
            exitDialog.show();
        }
    }


    /**
     * Selecting the saved tab here runs before loadActivityData adds the navigation listener and
     * the adapter, so it only highlights the item; the pager is moved later by
     * loadDefaultFragment. Saved values outside 0–3 leave the bar's own default item.
     * checkInAppActivity runs before the deferred setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MainActivity.onCreate = true;
        hideNavigationBar();
        binding.progressBar.setVisibility(View.VISIBLE);
        loadBanner();
        AdMobAds.getInstance(this).loadInterstitial();
        AdmobNative.getInstance().preLoadNativeAd(MainActivity.this, NativeAdType.EXIT_APP, null);

        try {
            int defaultFragment = PreferencesManager.getDefaultFragmentPos();
            if (defaultFragment == 0) {
                binding.bottomNavigationView.setSelectedItemId(R.id.discoverFragment);
            } else if (defaultFragment == 1) {
                binding.bottomNavigationView.setSelectedItemId(R.id.aiWriterFragment);
            } else if (defaultFragment == 2) {
                binding.bottomNavigationView.setSelectedItemId(R.id.settingsFragment);
            } else if (defaultFragment == 3) {
                binding.bottomNavigationView.setSelectedItemId(R.id.tasksFragment);
            }
        } catch (Exception ignored) {
        }

        // Defers the rest of the setup until after onCreate has returned; the progress bar made
        // visible above shows until it runs.
        new Handler().postDelayed(this::loadActivityData, 10);
        checkInAppActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Force an update when this build is older than the required minimum version
            if (PreferencesManager.getMinVersionCode() > 48) {
                MethodUtils.updateApp(this);
            } else {
                // Asks for a rating at most once per process, through Const.rateUsCalled, and only
                // for purchased users who have not rated yet and whose Const.rateUsCounter has
                // passed 4; for example, 5 qualifies and 4 does not.
                if (PreferencesManager.isOpenAIPurchased() && !PreferencesManager.isAppRated() && !Const.rateUsCalled && Const.rateUsCounter > 4) {
                    Const.rateUsCalled = true;
                    showRateUsDialog();
                }
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onDestroy() {
        // Raises SplashActivity's static isActive flag before the activity is torn down.
        SplashActivity.isActive = true;
        super.onDestroy();
    }

    /**
     * Does the deferred UI setup on the main thread. One try block covers every step, so if any
     * step throws, all later steps (intent handling, the permission prompt, language loading,
     * billing) are skipped.
     */
    private void loadActivityData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.progressBar.setVisibility(View.GONE);

                    // Moves the pager to the page for the chosen item; an unknown id returns
                    // false, so the bar does not select it.
                    binding.bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                            if (!first) {
                                AdMobAds.getInstance(MainActivity.this).canShowNextAd = true;
                            }
                            first = false;
                            if (item.getItemId() == R.id.discoverFragment) {
                                binding.viewPager.setCurrentItem(0, false);
                                return true;
                            } else if (item.getItemId() == R.id.aiWriterFragment) {
                                binding.viewPager.setCurrentItem(1, false);
                                return true;
                            } else if (item.getItemId() == R.id.settingsFragment) {
                                binding.viewPager.setCurrentItem(2, false);
                                return true;
                            } else if (item.getItemId() == R.id.tasksFragment) {
                                binding.viewPager.setCurrentItem(3, false);
                                return true;
                            }
                            return false;
                        }
                    });

                    adapter = new ScreenSlidePagerAdapter(MainActivity.this);
                    binding.viewPager.setAdapter(adapter);
                    // Swiping is turned off, so pages change only through the bar or through code.
                    binding.viewPager.setUserInputEnabled(false);

                    // Mirrors each page change back onto the bar using the same position-to-item
                    // mapping as the listener above.
                    binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            if (position == 0) {
                                binding.bottomNavigationView.setSelectedItemId(R.id.discoverFragment);
                            } else if (position == 1) {
                                binding.bottomNavigationView.setSelectedItemId(R.id.aiWriterFragment);
                            } else if (position == 2) {
                                binding.bottomNavigationView.setSelectedItemId(R.id.settingsFragment);
                            } else if (position == 3) {
                                binding.bottomNavigationView.setSelectedItemId(R.id.tasksFragment);
                            }
                        }
                    });

                    // Runs after setAdapter because it bounds the saved position by the adapter's
                    // item count.
                    loadDefaultFragment();

                    // The "ai_writer" action forwards the first prompt extra found, checked in the
                    // order email, message, post, essay, and falls back to an empty email prompt.
                    // "in_app" opens the purchase screen. "ai_chat" starts ChatActivity with a new
                    // Conversation. Any other action is ignored.
                    if (getIntent() != null) {
                        if (getIntent().getStringExtra("action") != null) {
                            if (getIntent().getStringExtra("action").equals("ai_writer")) {
                                if (getIntent().getStringExtra("email_prompt") != null) {
                                    openEmailPrompt(getIntent().getStringExtra("email_prompt"));
                                } else if (getIntent().getStringExtra("message_prompt") != null) {
                                    openMessagePrompt(getIntent().getStringExtra("message_prompt"));
                                } else if (getIntent().getStringExtra("post_prompt") != null) {
                                    openPostPrompt(getIntent().getStringExtra("post_prompt"));
                                } else if (getIntent().getStringExtra("essay_prompt") != null) {
                                    openEssayPrompt(getIntent().getStringExtra("essay_prompt"));
                                } else {
                                    openEmailPrompt("");
                                }
                            } else if (getIntent().getStringExtra("action").equals("in_app")) {
                                startPurchase();
                            } else if (getIntent().getStringExtra("action").equals("ai_chat")) {
                                Conversation currentConversation = new Conversation();
                                Intent intent = new Intent(MainActivity.this, ChatActivity.class);
                                // A chat prompt becomes the conversation's question and asks
                                // ChatActivity to focus the keyboard; without one, an empty
                                // conversation is sent.
                                if (getIntent().getStringExtra("chat_prompt") != null) {
                                    currentConversation.setQuestion(getIntent().getStringExtra("chat_prompt"));
                                    intent.putExtra("focus_keyboard", true);
                                    intent.putExtra("topic_extra", true);
                                }
                                intent.putExtra("current_conversation_key", currentConversation);
                                // Started with REQUEST_ADS, so an interstitial is shown when the
                                // chat screen returns.
                                startActivityForResult(intent, REQUEST_ADS);
                            }
                        }
                    }

                    checkPermissionActivity();
                    loadLanguages();
                    // Opens billing only for users without a purchase and only while
                    // SplashActivity's shared product list is still empty.
                    if (!PreferencesManager.isOpenAIPurchased() && SplashActivity.fetchedProductInfoList.isEmpty())
                        initializeBillingClient();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Moves the pager to the saved position only when it falls within the adapter's range; with
     * four pages a saved 3 selects the tasks page, while 4 or -1 changes nothing.
     */
    private void loadDefaultFragment() {
        try {
            if (PreferencesManager.getDefaultFragmentPos() >= 0 && PreferencesManager.getDefaultFragmentPos() < adapter.getItemCount()) {
                binding.viewPager.setCurrentItem(PreferencesManager.getDefaultFragmentPos(), false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds the shared language list by pairing languages[i] with flags.get(i) by index. If the
     * flag list is shorter, the out-of-range get is caught and the list stays partly filled.
     */
    private void loadLanguages() {
        try {
            Const.languageList.clear();
            String[] languages = MethodUtils.getLanguages(MainActivity.this);
            ArrayList<Flag> flags = MethodUtils.getFlags();

            for (int i = 0; i < languages.length; i++) {
                Const.languageList.add(new PrefModel(flags.get(i).getCode(), languages[i], flags.get(i).getIcon()));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads the small native layout into the sheet's shimmer container and ad view; any failure
     * leaves the slot as it is.
     */
    private void loadExitNative(NativeAdType nativeAdType, ItemExitAppBinding binding) {
        try {
            AdmobNative.getInstance().loadNativeAd(this, nativeAdType, binding.shimmerContainerNative, binding.nativeAdView, R.layout.custom_native_admob_small, null);
        } catch (Exception ignored) {
        }
    }


    /**
     * Replaces whatever the banner container holds with a new AdView and loads a banner into it.
     */
    private void loadBanner() {
        try {
            AdView adView = new AdView(MainActivity.this);
            LinearLayout adContainer = findViewById(R.id.bannerView);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdMobAds.getInstance(MainActivity.this).loadBanner(adView, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a new dialog on every call. A rating change made by the user marks the app as rated,
     * closes the dialog and opens the rating flow 500 ms later. Close only dismisses, while "not
     * now" also sets the static flag that suppresses later showings.
     */
    private void showRateUsDialog() {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.item_rate_us);
        TextView notNow = dialog.findViewById(R.id.tvNotNow);
        ImageView close = dialog.findViewById(R.id.ivClose);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);

        // The check on fromUser inside the delayed runnable ignores rating changes made by code.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fromUser) {
                    PreferencesManager.setAppRated(true);
                    dialog.dismiss();
                    MethodUtils.rateApp(MainActivity.this);
                }
            }
        }, 500));
        close.setOnClickListener(v -> dialog.dismiss());

        notNow.setOnClickListener(v -> {
            MainActivity.notNow = true;
            dialog.dismiss();
        });

        if (!MainActivity.notNow) {
            dialog.show();
        }
    }

    /**
     * Opens the purchase screen with REQUEST_PURCHASE, so onActivityResult re-checks the stored
     * purchase state when it returns.
     */
    private void startPurchase() {
        Intent intent = new Intent(MainActivity.this, InAppActivity.class);
        startActivityForResult(intent, REQUEST_PURCHASE);
    }

    /**
     * The two request codes are checked separately. A purchase screen that returns without a
     * stored purchase opens a fresh billing connection so the purchases are read again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PURCHASE) {
            if (PreferencesManager.isOpenAIPurchased()) {
                onPurchaseSuccess();
            } else {
                initializeBillingClient();
            }
        }
        if (requestCode == REQUEST_ADS) {
            try {
                AdMobAds.getInstance(this).showInterstitial();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Registers six subscription ids in two groups, a base group and a "_3_5" group, with
     * auto-acknowledge and auto-consume turned on. Each call builds a new connector and replaces
     * the field.
     */
    private void initializeBillingClient() {
        List<String> productIds = new ArrayList<>();
        productIds.add("chatterbot_weekly");
        productIds.add("chatterbot_monthly");
        productIds.add("chatterbot_yearly");
        productIds.add("chatterbot_weekly_3_5");
        productIds.add("chatterbot_monthly_3_5");
        productIds.add("chatterbot_yearly_3_5");
        billingConnector = new BillingConnector(this, "YOUR_LICENSE_KEY")
                .setSubscriptionIds(productIds)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        billingConnector.setBillingEventListener(new BillingEventListener() {

            @Override
            public void onProductsFetched(@NonNull List<ProductInfo> productDetails) {
                // Fills SplashActivity's shared list only while it is empty, so repeated fetches
                // do not add duplicates.
                if (SplashActivity.fetchedProductInfoList.isEmpty())
                    SplashActivity.fetchedProductInfoList.addAll(productDetails);
            }

            @Override
            public void onPurchasedProductsFetched(@NonNull ProductType productType, @NonNull List<PurchaseInfo> purchases) {
                // Each flag is reset to false unless this instance has already seen a purchase in
                // that group; an acknowledged purchase in the group then sets it to true, and
                // unacknowledged purchases are skipped.
                if (!isBuy) PreferencesManager.setOpenAIPurchased(false, null);
                if (!isBuy_3_5) PreferencesManager.setOpenAIPurchased_3_5(false, null);
                for (PurchaseInfo purchaseInfo : purchases) {
                    String productId = purchaseInfo.getProduct();
                    boolean isAcknowledged = purchaseInfo.isAcknowledged();

                    if ((productId.equalsIgnoreCase("chatterbot_monthly") || productId.equalsIgnoreCase("chatterbot_yearly") || productId.equalsIgnoreCase("chatterbot_weekly")) && isAcknowledged) {
                        isBuy = true;
                        // When a stored order-id prefix exists (anything but "empty"), an order id
                        // that does not start with it clears the flag, is passed to
                        // revokeSubscription and skips the rest of this item. For example, with
                        // prefix "X1-", order "X1-77" passes and "Z9-77" is revoked; isBuy stays
                        // true either way.
                        if (!PreferencesManager.getOrderIdPrefix().equals("empty") && !purchaseInfo.getOrderId().startsWith(PreferencesManager.getOrderIdPrefix())) {
                            PreferencesManager.setOpenAIPurchased(false, purchaseInfo);
                            MethodUtils.revokeSubscription(purchaseInfo);
                            continue;
                        }
                        PreferencesManager.setOpenAIPurchased(true, purchaseInfo);
                        onPurchaseSuccess();
                    }

                    if ((productId.equalsIgnoreCase("chatterbot_monthly_3_5") || productId.equalsIgnoreCase("chatterbot_yearly_3_5") || productId.equalsIgnoreCase("chatterbot_weekly_3_5")) && isAcknowledged) {
                        isBuy_3_5 = true;
                        // Same prefix rule as the base group, applied to the "_3_5" flag.
                        if (!PreferencesManager.getOrderIdPrefix().equals("empty") && !purchaseInfo.getOrderId().startsWith(PreferencesManager.getOrderIdPrefix())) {
                            PreferencesManager.setOpenAIPurchased_3_5(false, purchaseInfo);
                            MethodUtils.revokeSubscription(purchaseInfo);
                            continue;
                        }
                        PreferencesManager.setOpenAIPurchased_3_5(true, purchaseInfo);
                        onPurchaseSuccess();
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

            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse response) {
                // Billing errors are not reported to the user
                switch (response.getErrorType()) {
                    case CLIENT_NOT_READY:
                    case CLIENT_DISCONNECTED:
                    case PRODUCT_NOT_EXIST:
                    case CONSUME_ERROR:
                    case CONSUME_WARNING:
                    case ACKNOWLEDGE_ERROR:
                    case ACKNOWLEDGE_WARNING:
                    case FETCH_PURCHASED_PRODUCTS_ERROR:
                    case BILLING_ERROR:
                    case USER_CANCELED:
                    case SERVICE_UNAVAILABLE:
                    case BILLING_UNAVAILABLE:
                    case ITEM_UNAVAILABLE:
                    case DEVELOPER_ERROR:
                    case ERROR:
                    case ITEM_ALREADY_OWNED:
                    case ITEM_NOT_OWNED:
                        break;
                }
            }
        });
    }


    private void onPurchaseSuccess() {

    }

    /**
     * Only users who have not purchased advance the counter, so for a purchaser it stays where it
     * was.
     */
    private void updateInAppCounterr() {
        if (!PreferencesManager.isOpenAIPurchased())
            PreferencesManager.setShowInAppCounter(PreferencesManager.getInAppCounter() + 1);
    }

    /**
     * Selecting the AI writer item makes the navigation listener move the pager to page 1. The
     * post lets the fragment lookup run after that change, and the prompt is forwarded only if the
     * current fragment is an AiWriterFragment. Nothing here hides the progress bar;
     * hideProgressBar is the public way to do so.
     */
    public void openEmailPrompt(String prompt) {
        binding.bottomNavigationView.setSelectedItemId(R.id.aiWriterFragment);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.viewPager.post(() -> {
            try {
                int currentItemPosition = binding.viewPager.getCurrentItem();
                ScreenSlidePagerAdapter adapter = (ScreenSlidePagerAdapter) binding.viewPager.getAdapter();
                Fragment fragment = adapter.getFragment(currentItemPosition);
                if (fragment instanceof AiWriterFragment) {
                    ((AiWriterFragment) fragment).openEmailPrompt(prompt);
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Same tab switch, deferred lookup and visible progress bar as openEmailPrompt, but forwards
     * the prompt to the essay form.
     */
    public void openEssayPrompt(String prompt) {
        binding.bottomNavigationView.setSelectedItemId(R.id.aiWriterFragment);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.viewPager.post(() -> {
            try {
                int currentItemPosition = binding.viewPager.getCurrentItem();
                ScreenSlidePagerAdapter adapter = (ScreenSlidePagerAdapter) binding.viewPager.getAdapter();
                Fragment fragment = adapter.getFragment(currentItemPosition);
                if (fragment instanceof AiWriterFragment) {
                    ((AiWriterFragment) fragment).openEssayPrompt(prompt);
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Same flow as openEmailPrompt, but forwards the prompt to the message form.
     */
    public void openMessagePrompt(String prompt) {
        binding.bottomNavigationView.setSelectedItemId(R.id.aiWriterFragment);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.viewPager.post(() -> {
            try {
                int currentItemPosition = binding.viewPager.getCurrentItem();
                ScreenSlidePagerAdapter adapter = (ScreenSlidePagerAdapter) binding.viewPager.getAdapter();
                Fragment fragment = adapter.getFragment(currentItemPosition);
                if (fragment instanceof AiWriterFragment) {
                    ((AiWriterFragment) fragment).openMessagePrompt(prompt);
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Same flow as openEmailPrompt, but forwards the prompt to the post form.
     */
    public void openPostPrompt(String prompt) {
        binding.bottomNavigationView.setSelectedItemId(R.id.aiWriterFragment);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.viewPager.post(() -> {
            try {
                int currentItemPosition = binding.viewPager.getCurrentItem();
                ScreenSlidePagerAdapter adapter = (ScreenSlidePagerAdapter) binding.viewPager.getAdapter();
                Fragment fragment = adapter.getFragment(currentItemPosition);
                if (fragment instanceof AiWriterFragment) {
                    ((AiWriterFragment) fragment).openPostPrompt(prompt);
                }
            } catch (Exception ignored) {
            }
        });
    }

}
