/*
 * Robolectric tests that drive the app's real screens end to end: the settings tab, the purchase
 * screen and its restore, language change, push notifications, back-press exit sheet, intent
 * routing, ad no-fill paths and the rewarded continue flow. Helpers launch MainActivity, switch to
 * the settings page, click rows and return the intent each click started, with the inherited idle
 * letting queued work run between steps. State carries across screens within a test through the
 * default SharedPreferences and the static billing and Firebase helpers, which is why many tests
 * launch activities in a set order and count launches.
 */
package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Data;
import ai.chat.bot.assistant.chatterbot.models.Image;
import ai.chat.bot.assistant.chatterbot.models.LanguageItem;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChatActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChooseLanguageActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.service.MyFirebaseMessagingService;
import ai.chat.bot.assistant.chatterbot.ui.activities.PrivacyPolicyActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.ui.fragments.SettingsFragment;
import ai.chat.bot.assistant.chatterbot.utils.AdMobAds;
import ai.chat.bot.assistant.chatterbot.utils.AppOpenAdManager;
import ai.chat.bot.assistant.chatterbot.utils.ChatGPTAIClient;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.FirebaseDB;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chatterbot.purchase.googleInApp.BillingConnector;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * MyApplication is set as the application, so its startup runs before every test just as on a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AppJobsTest extends WithStubServer {

    /** Runs what each test left queued, so no window keeps a stale layout pass into the next test. */
    @After
    public void settle() {
        idle(1000);
    }

    /**
     * Polls a condition that is met off the main thread, such as a network reply or a service
     * post, and fails the test instead of hanging when it never comes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of a 10 ms sleep plus an idle pass, so about four seconds of sleeping
        // in total; a condition already true skips the loop entirely.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(50);
        }
        // Re-evaluates once more after the loop, so a condition that only became true on the final
        // idle pass still passes.
        assertTrue(done.getAsBoolean());
    }

    private static MainActivity launchMain(Intent intent) {
        // setup drives create, start and resume; the idle afterwards lets posted work such as
        // dialogs, fragment transactions and the first-launch purchase screen happen before
        // callers inspect the activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(500);
        return activity;
    }

    /** Opens the Settings tab and returns its view; intents started before are dropped. */
    private static View openSettings(MainActivity activity) {
        // Drops intents queued earlier, such as the purchase screen started at launch, so the next
        // getNextStartedActivity in click returns the one the tapped row started.
        shadowOf(activity).clearNextStartedActivities();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tasksFragment);
        // The bottom navigation switch is a fragment transaction and only takes effect once the
        // main looper runs.
        idle(500);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Requires a resumed instance, so a SettingsFragment that is attached but not the page
            // on screen is not returned.
            if (fragment instanceof SettingsFragment && fragment.isResumed()) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("Settings page not shown");
    }

    private static Intent click(MainActivity activity, View root, int id) {
        // Returns null when the click started nothing, because getNextStartedActivity has no
        // intent to hand back.
        root.findViewById(id).performClick();
        idle(100);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenShareRateHelpPolicyTermsAndUnpaidTemperatureMeetsPurchase() {
        MainActivity activity = launchMain(null);
        View settings = openSettings(activity);
        // The manage-subscription row stays hidden for a user who has not subscribed.
        assertEquals(View.GONE, settings.findViewById(R.id.cancelSubsLayout).getVisibility());

        Intent share = click(activity, settings, R.id.shareApp);
        // The started intent wraps the real share intent in EXTRA_INTENT, as a chooser does, so
        // the store link is checked on the inner one.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));

        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, settings, R.id.feedback).getDataString());
        // Tapping feedback both opens the store page and records the app as rated.
        assertTrue(PreferencesManager.isAppRated());
        assertEquals(Intent.ACTION_SENDTO, click(activity, settings, R.id.help).getAction());

        // Each row's intent is fed to a fresh PrivacyPolicyActivity, so the title assertions prove
        // that the extras the row sets choose the page.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, click(activity, settings, R.id.policy)).setup().get();
        assertEquals("Privacy Policy", ((TextView) policy.findViewById(R.id.titleView)).getText().toString());
        PrivacyPolicyActivity terms = Robolectric.buildActivity(PrivacyPolicyActivity.class, click(activity, settings, R.id.termsOfUse)).setup().get();
        assertEquals("Terms of Use", ((TextView) terms.findViewById(R.id.titleView)).getText().toString());

        assertEquals(InAppActivity.class.getName(), click(activity, settings, R.id.temperature).getComponent().getClassName());
        // Still the 0.3 fallback, proving the unpaid path stores no temperature.
        assertEquals("0.3", PreferencesManager.getOpenAITemperature());
    }

    @Test
    public void settingsVoiceRateAndDarkModeAreKeptAndDeleteClearsAllHistory() {
        Gson gson = new Gson();
        // Seeds conversation and writer history directly under the preference keys the app reads,
        // in the Gson form it expects; messages and images go through their own add methods
        // instead.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("conversation_list", gson.toJson(Collections.singletonList(new Conversation("", "Hi", "Hello", 1))))
                .putString("writer_list", gson.toJson(Collections.singletonList(new Conversation("", "Email", "Dear", 1)))).apply();
        Message.addMessage(RuntimeEnvironment.getApplication(), new Message("c1", "m1", "Hi", true, 1));
        Image.addImage(RuntimeEnvironment.getApplication(), new Image("a cat", new ArrayList<Data>(), 1));

        MainActivity activity = launchMain(null);
        View settings = openSettings(activity);
        settings.findViewById(R.id.aiChatVoice).performClick();
        assertTrue(PreferencesManager.getAiVoice());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.voiceRate).getVisibility());
        ((SeekBar) settings.findViewById(R.id.seekBar)).setProgress(2);
        assertEquals(1.5f, PreferencesManager.getSpeedRate(), 0f);

        settings.findViewById(R.id.deleteHistory).performClick();
        idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(Conversation.getConversations().isEmpty());
        assertTrue(Conversation.getWriters().isEmpty());
        assertTrue(Message.getAllMessages().isEmpty());
        assertTrue(Image.getAllImages().isEmpty());

        settings.findViewById(R.id.darkModeSwitch).performClick();
        // The dark mode switch restarts the app with NEW_TASK and CLEAR_TASK instead of recreating
        // in place; launching that intent checks that the stored mode is applied at startup.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        MainActivity restarted = launchMain(restart);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        View again = openSettings(restarted);
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.darkModeSwitch)).isChecked());
        assertEquals(2, ((SeekBar) again.findViewById(R.id.seekBar)).getProgress());
    }

    /** The user opens the purchase screen; the app's own restore finds the test's purchase. */
    private static InAppActivity openPurchaseScreen() {
        InAppActivity inApp = Robolectric.buildActivity(InAppActivity.class).setup().get();
        idle(500);
        return inApp;
    }

    @Test
    public void purchaseScreenListsPricesAndSubscribeEndsUnpaid() {
        InAppActivity inApp = openPurchaseScreen();
        assertEquals("$2.99", ((TextView) inApp.findViewById(R.id.tvWeeklyPrice)).getText().toString());
        assertEquals("$7.99", ((TextView) inApp.findViewById(R.id.tvMonthlyPrice)).getText().toString());
        assertEquals("$39.99", ((TextView) inApp.findViewById(R.id.tvYearlyPrice)).getText().toString());

        // Selecting the yearly plan first makes the upgrade button act on that product.
        inApp.findViewById(R.id.layoutYearly).performClick();
        inApp.findViewById(R.id.upgradeNowbtn).performClick();
        idle(500);
        assertFalse(inApp.isFinishing());
        assertFalse(MethodUtils.isPremium());
        assertTrue(MethodUtils.canShowAds());

        inApp.findViewById(R.id.rateUs).performClick();
        assertEquals("market://details?id=" + inApp.getPackageName(), shadowOf(inApp).getNextStartedActivity().getDataString());
        assertFalse(MethodUtils.isPremium());
        assertFalse(MethodUtils.canShowAds());
    }

    @Test
    public void restoredPurchaseTurnsAdsOffAndUnlocksTemperatureUsedByNextChatRequest() throws Exception {
        // Registered before the screen opens, so the screen's own restore step finds the purchase
        // and closes with RESULT_OK.
        BillingConnector.addPurchaseForTest(RuntimeEnvironment.getApplication(), "chatterbot_monthly");
        InAppActivity inApp = openPurchaseScreen();
        assertTrue(inApp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(inApp).getResultCode());
        assertTrue(MethodUtils.isPremium());
        assertFalse(MethodUtils.canShowAds());

        MainActivity activity = launchMain(null);
        View settings = openSettings(activity);
        Intent manage = click(activity, settings, R.id.cancelSubsLayout);
        assertEquals("https://play.google.com/store/account/subscriptions", manage.getDataString());
        // The manage row targets the Play Store app package explicitly rather than any browser.
        assertEquals("com.android.vending", manage.getPackage());

        settings.findViewById(R.id.temperature).performClick();
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.seekBar)).setProgress(9);
        assertEquals("0.9", ((TextView) settings.findViewById(R.id.tvTemperature)).getText().toString());

        Intent chat = new Intent(activity, ChatActivity.class).putExtra(ChatActivity.CURRENT_CON_EXTRA, new Conversation());
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        ChatGPTAIClient client = ChatActivity.getChatGPTAIClient();
        // The request settings depend on the model the client holds, so it is given the model from
        // preferences before getSettings is read.
        client.setModel(PreferencesManager.getOpenAIModel());
        JSONObject request = client.getSettings();
        assertEquals(0.9, request.getDouble("temperature"), 1e-6);
        // For this subscriber the request carries no max_tokens cap at all.
        assertFalse(request.has("max_tokens"));

        Const.rateUsCounter = 5; // five replies so far: a subscriber who has not rated is asked
        MainActivity again = launchMain(null);
        Dialog rate = ShadowDialog.getLatestDialog();
        RatingBar stars = rate.findViewById(R.id.ratingBar);
        // The listener is called directly with five stars and fromUser true, as a real touch would
        // report; the idle covers the delay before the dialog closes and the store opens.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5, true);
        idle(600);
        assertFalse(rate.isShowing());
        assertTrue(PreferencesManager.isAppRated());
        assertEquals("market://details?id=" + again.getPackageName(), shadowOf(again).getNextStartedActivity().getDataString());
    }

    @Test
    public void purchaseWithForeignOrderIdIsRevokedAndPurchaseScreenShowsEveryThirdLaunch() {
        for (int launch = 0; launch < 4; launch++) {
            Intent next = shadowOf(launchMain(null)).getNextStartedActivity();
            boolean shown = next != null && InAppActivity.class.getName().equals(next.getComponent().getClassName());
            // Launch 0 shows the purchase screen, 1 and 2 do not, and 3 shows it again, since 0 %
            // 3 and 3 % 3 are both zero.
            assertEquals(launch % 3 == 0, shown);
        }

        // The test purchase's order id does not start with this prefix, so the restore rejects it:
        // the screen stays open, the user is not premium and a dialog is shown.
        PreferencesManager.setOrderIdPrefix("GPA.9");
        BillingConnector.addPurchaseForTest(RuntimeEnvironment.getApplication(), "chatterbot_weekly");
        InAppActivity inApp = openPurchaseScreen();
        assertFalse(inApp.isFinishing());
        assertFalse(MethodUtils.isPremium());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A one-slot array because the anonymous listener can only write to an effectively final
        // holder.
        Object[] tracked = new Object[1];
        FirebaseDB.getFirebaseInvalidTrackerRef().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                tracked[0] = snapshot.child("GPA_test-chatterbot_weekly").child("product").getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle(100);
        // The invalid-purchase tracker must hold an entry whose key ends in the product id and
        // whose product child names that product.
        assertEquals("chatterbot_weekly", tracked[0]);
    }

    @Test
    public void settingsLanguagePickedRestartsTheAppInThatLocale() {
        MainActivity activity = launchMain(null);
        Intent pick = click(activity, openSettings(activity), R.id.language);
        // The activity_result flag is carried to ChooseLanguageActivity, which then finishes with
        // RESULT_OK instead of staying open.
        assertTrue(pick.getBooleanExtra("activity_result", false));
        ChooseLanguageActivity language = Robolectric.buildActivity(ChooseLanguageActivity.class, pick).setup().get();
        RecyclerView list = language.findViewById(R.id.recyclerViewLanguageList);
        // Measuring and laying out the list with a tall 10000-pixel height makes the RecyclerView
        // bind enough rows that the French one has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        List<LanguageItem> languages = MethodUtils.getLanguagesList();
        // Walks the app's own language list to French's position, so the test does not depend on
        // where French sits in it.
        int french = 0;
        while (!languages.get(french).getLanguageCode().equals("fr")) french++;
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        language.findViewById(R.id.buttonLanguageNext).performClick();
        assertTrue(language.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());

        // Handing the result back to MainActivity is what triggers its restart; the restarted
        // instance is launched from the intent it started.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity restarted = launchMain(restart);
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(languages.get(french).getLanguageName(), ((TextView) openSettings(restarted).findViewById(R.id.tv_language)).getText().toString());
    }

    /** Hands a message to the service as FCM does (on a background thread) and returns what it posts within 2 s. */
    private static Notification push(String action, String image) throws InterruptedException {
        // Resolving this action checks that the manifest routes FCM's messaging event to
        // MyFirebaseMessagingService before the message is delivered.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveService(message, 0).serviceInfo.name);
        // The gcm.n keys carry the notification title, body and image the way FCM delivers them,
        // while action rides along as a data key.
        message.putExtra("gcm.n.title", "New in Chatter Bot").putExtra("gcm.n.body", "Try the AI writer").putExtra("action", action);
        if (image != null) message.putExtra("gcm.n.image", image);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Polls up to 100 times at 20 ms, about two seconds, because the service posts from a
        // background thread.
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(20);
            idle(20);
            posted = shadowOf(manager).getAllNotifications();
        }
        // Returns the most recent notification, or null when nothing was posted in time.
        return posted.isEmpty() ? null : posted.get(posted.size() - 1);
    }

    @Test
    public void pushMessagePostsNotificationOpeningSplashAndInAppOfferSkipsSubscribers() throws Exception {
        Notification notification = push("ai_writer", null);
        assertEquals("New in Chatter Bot", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try the AI writer", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("ai_writer", tap.getStringExtra("action"));

        // Cancelling between pushes empties the posted list, so push waits for the new
        // notification instead of returning the previous one.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
        assertNotNull(push("ai_chat", "https://api.openai.com/images/news_0-64x64.png").getLargeIcon());

        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
        BillingConnector.addPurchaseForTest(RuntimeEnvironment.getApplication(), "chatterbot_yearly");
        // Opening the purchase screen runs the restore that makes this user a subscriber before
        // the next pushes arrive.
        openPurchaseScreen();
        // An in_app offer is suppressed for the subscriber, while an ordinary ai_chat push is
        // still posted.
        assertNull(push("in_app", null));
        assertNotNull(push("ai_chat", null));
    }

    @Test
    public void backOpensExitSheetAndNotificationPromptComesAtItsCounter() {
        // Disabled notifications are what make the first launch show the permission prompt.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity activity = launchMain(null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.onBackPressed();
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // No native ad was preloaded, so the sheet hides its ad view instead of showing an empty
        // one.
        assertEquals(View.GONE, sheet.findViewById(R.id.nativeAdView).getVisibility());
        sheet.findViewById(R.id.closeBtn).performClick();
        assertFalse(sheet.isShowing());
        activity.onBackPressed();
        // The same dialog instance reopens on the second back press, so the sheet is reused rather
        // than rebuilt.
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.exitApp).performClick();
        assertTrue(activity.isFinishing());

        for (int launch = 1; launch <= 3; launch++) {
            launchMain(null);
            // Comparing against the exit sheet keeps the old sheet from counting; only launch 3
            // may show a new dialog.
            assertEquals(launch == 3, ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void backOnDiscoverStillOpensTheExitSheetOnceTheScreenIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        BottomNavigationView navigation = controller.get().findViewById(R.id.bottomNavigationView);
        navigation.setSelectedItemId(R.id.settingsFragment);
        idle(300);
        navigation.setSelectedItemId(R.id.discoverFragment);
        idle(300);
        controller.recreate();
        idle(500);
        controller.get().onBackPressed();
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && sheet.findViewById(R.id.exitApp) != null);
    }

    @Test
    public void intentActionsRouteToPurchaseChatAndWriterWithItsLanguagePicker() {
        // Uses up launch 0, which shows the purchase screen, so the in_app and ai_chat launches
        // that follow get no automatic purchase screen and their next started intent is the routed
        // one.
        launchMain(null);
        MainActivity inApp = launchMain(new Intent().putExtra("action", "in_app"));
        assertEquals(InAppActivity.class.getName(), shadowOf(inApp).getNextStartedActivity().getComponent().getClassName());

        MainActivity chat = launchMain(new Intent().putExtra("action", "ai_chat").putExtra("chat_prompt", "Plan a trip"));
        Intent chatIntent = shadowOf(chat).getNextStartedActivity();
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        // The prompt passed in chat_prompt arrives prefilled in the chat input.
        assertEquals("Plan a trip", ((TextView) chatActivity.findViewById(R.id.et_message)).getText().toString());

        MainActivity writer = launchMain(new Intent().putExtra("action", "ai_writer").putExtra("email_prompt", "Ask for a day off"));
        // The writer action moves the pager to page 1; "f1" and "f0" are the tags
        // FragmentStateAdapter gives fragments by position, reaching the writer page and then its
        // first inner page.
        assertEquals(1, ((ViewPager2) writer.findViewById(R.id.viewPager)).getCurrentItem());
        View email = writer.getSupportFragmentManager().findFragmentByTag("f1").getChildFragmentManager().findFragmentByTag("f0").requireView();
        assertEquals("Ask for a day off", ((TextView) email.findViewById(R.id.etInput)).getText().toString());

        email.findViewById(R.id.select_language).performClick();
        idle(100);
        ListView languages = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The dialog lists every language MethodUtils returns, and clicking a row writes that
        // exact entry to the writer's language label.
        assertEquals(MethodUtils.getLanguages(writer).length, languages.getAdapter().getCount());
        languages.getAdapter().getView(11, null, languages).performClick();
        assertEquals(MethodUtils.getLanguages(writer)[11], ((TextView) email.findViewById(R.id.tv_language)).getText().toString());
    }

    @Test
    public void bannerInterstitialAppOpenAndNativeAdsFailToNoFillWithoutBlockingTheirScreens() {
        MainActivity activity = launchMain(new Intent().putExtra("action", "ai_chat"));
        assertTrue(((ViewGroup) activity.findViewById(R.id.bannerView)).getChildAt(0) instanceof AdView);
        // The first launch also queued the purchase screen, so it is taken off before the chat
        // intent.
        shadowOf(activity).getNextStartedActivity(); // the first launch's purchase screen
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // Returning from chat is where an interstitial would show; with no fill it stays null and
        // nothing new is started.
        shadowOf(activity).receiveResult(chat, Activity.RESULT_CANCELED, null);
        idle(500);
        assertNull(AdMobAds.getInstance(activity).mInterstitialAd);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        openSettings(activity);

        AppOpenAdManager.getInstance().onStart();
        // onStart begins a load at once; after the idle the load has failed, so the flag is
        // cleared and no ad is available.
        assertTrue(AppOpenAdManager.isLoadingAd);
        idle(100);
        assertFalse(AppOpenAdManager.isLoadingAd);
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());

        ChooseLanguageActivity language = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        idle(500);
        // Both native containers on the language screen collapse to GONE when their ads fail, and
        // the next button still finishes the screen.
        assertEquals(View.GONE, language.findViewById(R.id.nativeAdView).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.native_banner_ad_container).getVisibility());
        language.findViewById(R.id.buttonLanguageNext).performClick();
        assertTrue(language.isFinishing());
    }

    @Test
    public void rewardedContinueGrantsTheRewardAfterTheAdFailsToLoad() throws Exception {
        PreferencesManager.setOpenAIMaxTokens("3"); // remote config's cap: every reply is cut
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra(ChatActivity.CURRENT_CON_EXTRA, new Conversation());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // The longer idle lets the chat screen finish its startup before a message is typed.
        idle(1500);
        ((TextView) chat.findViewById(R.id.et_message)).setText("Tell me about the sea");
        chat.findViewById(R.id.btnSend).performClick();
        // The reply comes back off the main thread, so this waits until the cut-off reply has
        // opened the dialog with the watch-ad button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.watchAd) != null);
        Dialog continueDialog = ShadowDialog.getLatestDialog();
        // Counted before tapping, so the later growth in messages shows that the continuation was
        // appended.
        int messages = Message.getAllMessages().size();

        continueDialog.findViewById(R.id.watchAd).performClick();
        idle(100);
        // The failed load shows the loading_failed toast, yet the continuation still arrives and
        // the dialog closes.
        assertEquals(chat.getString(R.string.loading_failed), ShadowToast.getTextOfLatestToast());
        waitFor(() -> Message.getAllMessages().size() > messages);
        assertFalse(continueDialog.isShowing());
    }
}
