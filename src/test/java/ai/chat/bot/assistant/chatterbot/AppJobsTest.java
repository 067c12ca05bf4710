package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Data;
import ai.chat.bot.assistant.chatterbot.models.Image;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChatActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.PrivacyPolicyActivity;
import ai.chat.bot.assistant.chatterbot.utils.ChatGPTAIClient;
import ai.chat.bot.assistant.chatterbot.utils.FirebaseDB;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import chatterbot.purchase.googleInApp.BillingConnector;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AppJobsTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MainActivity launchMain(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(500);
        return activity;
    }

    /** Opens the Settings tab and returns its view; intents started before are dropped. */
    private static View openSettings(MainActivity activity) {
        shadowOf(activity).clearNextStartedActivities();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tasksFragment);
        idle(500);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getClass().getSimpleName().equals("SettingsFragment")) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("Settings page not shown");
    }

    private static Intent click(MainActivity activity, View root, int id) {
        root.findViewById(id).performClick();
        idle(100);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenShareRateHelpPolicyTermsAndUnpaidTemperatureMeetsPurchase() {
        MainActivity activity = launchMain(null);
        View settings = openSettings(activity);
        assertEquals(View.GONE, settings.findViewById(R.id.cancelSubsLayout).getVisibility());

        Intent share = click(activity, settings, R.id.shareApp);
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));

        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, settings, R.id.feedback).getDataString());
        assertTrue(PreferencesManager.isAppRated());
        assertEquals(Intent.ACTION_SENDTO, click(activity, settings, R.id.help).getAction());

        Intent policy = click(activity, settings, R.id.policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertFalse(policy.hasExtra("terms_of_use"));
        assertTrue(click(activity, settings, R.id.termsOfUse).hasExtra("terms_of_use"));

        assertEquals(InAppActivity.class.getName(), click(activity, settings, R.id.temperature).getComponent().getClassName());
        assertEquals("0.3", PreferencesManager.getOpenAITemperature());
    }

    @Test
    public void settingsVoiceRateAndDarkModeAreKeptAndDeleteClearsAllHistory() {
        Gson gson = new Gson();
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
        assertEquals("com.android.vending", manage.getPackage());

        settings.findViewById(R.id.temperature).performClick();
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.seekBar)).setProgress(9);
        assertEquals("0.9", ((TextView) settings.findViewById(R.id.tvTemperature)).getText().toString());

        Intent chat = new Intent(activity, ChatActivity.class).putExtra(ChatActivity.CURRENT_CON_EXTRA, new Conversation());
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        ChatGPTAIClient client = ChatActivity.getChatGPTAIClient();
        client.setModel(PreferencesManager.getOpenAIModel());
        JSONObject request = client.getSettings();
        assertEquals(0.9, request.getDouble("temperature"), 1e-6);
        assertFalse(request.has("max_tokens"));
    }

    @Test
    public void purchaseWithForeignOrderIdIsRevokedAndPurchaseScreenShowsEveryThirdLaunch() {
        for (int launch = 0; launch < 4; launch++) {
            Intent next = shadowOf(launchMain(null)).getNextStartedActivity();
            boolean shown = next != null && InAppActivity.class.getName().equals(next.getComponent().getClassName());
            assertEquals(launch % 3 == 0, shown);
        }

        PreferencesManager.setOrderIdPrefix("GPA.9");
        BillingConnector.addPurchaseForTest(RuntimeEnvironment.getApplication(), "chatterbot_weekly");
        InAppActivity inApp = openPurchaseScreen();
        assertFalse(inApp.isFinishing());
        assertFalse(MethodUtils.isPremium());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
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
        assertEquals("chatterbot_weekly", tracked[0]);
    }
}
