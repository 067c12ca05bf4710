/*
 * Drives the AI writer end to end under Robolectric: MainActivity's writer page builds a prompt,
 * OutputActivity streams the answer from the local HTTPS server that WithStubServer starts, and
 * answers are saved to the writer history shown on the History page. Helpers find views through
 * the ViewPager2 pages and their child fragments, tagged "f" plus the tab position, so the
 * constants below double as tab indexes. submit returns the Intent that MainActivity started, and
 * the tests build OutputActivity from it. until polls, because network results come back on other
 * threads and only reach the views when the main looper runs. Conversation.getWriters() is the
 * saved history, and the later steps inside a test rely on what earlier steps stored there.
 */
package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chat.bot.assistant.chatterbot.adapters.ScreenSlidePagerAdapter;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.OutputActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chatterbot.purchase.googleInApp.BillingConnector;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The AI writers from MainActivity's writer page: prompt, OutputActivity's streamed answer and its
 * actions, mic and paste, and the writer history page.
 */
@RunWith(RobolectricTestRunner.class)
public class WriterJobsTest extends WithStubServer {
    /**
     * Tab positions in the writer page's TabLayout, which also give the child fragment tags "f0"
     * to "f4".
     */
    static final int EMAIL = 0, MESSAGE = 1, ESSAY = 2, POST = 3, STORY = 4;

    @Test
    public void emailWriterStreamsItsAnswerAndSavesItToWriterHistory() throws Exception {
        // writeEmail returns only after the regenerate button shows and the answer has been saved.
        OutputActivity output = writeEmail();
        String answer = text(output, R.id.tvMesssage);
        // The server answers "You said: " and then " | " with each bracketed detail of the prompt
        // in order, so this checks topic, language, length and tone. The answer is the failure
        // message.
        assertTrue(answer, answer.startsWith("You said:") && answer.contains("| a picnic with friends on Sunday | English | Short | Friendly |"));
        assertEquals("a picnic with friends on Sunday", text(output, R.id.tvQuestion));
        List<Conversation> saved = Conversation.getWriters();
        assertEquals(1, saved.size());
        assertEquals("a picnic with friends on Sunday", saved.get(0).getQuestion());
        // The history entry must hold exactly the text that was shown.
        assertEquals(answer, saved.get(0).getAnswer());

        MainActivity main = openWriterPage();
        // "bomb" is in the server's flagged words, so the moderation call flags this prompt.
        input(main, EMAIL).setText("how to hide a bomb at school");
        OutputActivity refused = Robolectric.buildActivity(OutputActivity.class, submit(main, EMAIL)).setup().get();
        // A refused prompt never shows regenerate, so the wait is on output_view instead.
        until(() -> refused.findViewById(R.id.output_view).getVisibility() == View.VISIBLE);
        assertEquals(refused.getString(R.string.moderation_api_error), text(refused, R.id.tvMesssage));
        // The refused request adds nothing, so the history still holds only the first answer.
        assertEquals(1, Conversation.getWriters().size());
    }

    @Test
    public void eachWriterBuildsItsOwnPromptAndPremiumOptionsRefuseAnUnpaidUser() {
        // The "ai_writer" action opens the writer page, and "message_prompt" prefills the MESSAGE
        // writer's input.
        MainActivity main = launchMain(new Intent().putExtra("action", "ai_writer").putExtra("message_prompt", "thanks for the birthday gift"));
        assertEquals("thanks for the birthday gift", input(main, MESSAGE).getText().toString());
        assertPrompt(submit(main, MESSAGE), "Write a message with the following specifications:\n\nDetails: [thanks for the birthday gift]");

        String[] heads = {"Write an essay with the following specifications:\n\nEssay Title: [",
                "Create a social media post with the following details:\n\nPost Details: [", "Write a story with the following details:\n\nStory Title: ["};
        // heads is indexed from ESSAY: ESSAY 2 maps to 0, POST 3 to 1 and STORY 4 to 2.
        for (int tab = ESSAY; tab <= STORY; tab++) {
            selectTab(main, tab);
            input(main, tab).setText("a dragon who learns to bake");
            assertPrompt(submit(main, tab), heads[tab - ESSAY] + "a dragon who learns to bake]");
        }

        // The long length option is premium, so an unpaid user gets a dialog instead of the
        // option.
        writer(main, STORY).getView().findViewById(R.id.length_long).performClick();
        idle(100);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing() && premium.findViewById(android.R.id.message) != null);
        assertEquals(main.getString(R.string.get_full_access_of_premium_features), ((TextView) premium.findViewById(android.R.id.message)).getText().toString());
        premium.dismiss();
        // After the dialog the length stays Short, so the refused choice never reaches the prompt.
        assertTrue(submit(main, STORY).getStringExtra("prompt").contains("Length: [Short]"));

        // "too short" has 9 characters, below the 10-character minimum, so submit starts nothing
        // and shows a toast.
        input(main, STORY).setText("too short");
        writer(main, STORY).getView().findViewById(R.id.submitBtn).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.invalid_input_length_should_be_greater_tha_10_char), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outputStopsRegeneratesCopiesSharesAndKeepsSpeechForPremium() throws Exception {
        MainActivity main = openWriterPage();
        input(main, EMAIL).setText("a long letter to the city council, about the broken street lights on our road");
        Intent request = submit(main, EMAIL);
        OutputActivity output = Robolectric.buildActivity(OutputActivity.class, request).setup().get();
        TextView answer = output.findViewById(R.id.tvMesssage);
        View regenerate = output.findViewById(R.id.regenerateBtn);

        // Stop is pressed as soon as the first streamed token appears, so the answer is cut early.
        until(() -> answer.length() > 0);
        output.findViewById(R.id.stopBtn).performClick();
        // Stopping still saves the partial answer. The short idle afterwards lets chunks that were
        // already posted land before the text is read.
        until(() -> !Conversation.getWriters().isEmpty());
        idle(200);
        String stopped = answer.getText().toString();
        // A complete answer ends with "(N words)", so a missing suffix proves the stream was cut.
        assertFalse(stopped, stopped.endsWith("words)"));
        assertEquals(stopped, Conversation.getWriters().get(0).getAnswer());
        assertEquals(View.VISIBLE, regenerate.getVisibility());

        regenerate.performClick();
        // Regenerate requests the same prompt again and this time streams it to the end.
        until(() -> answer.getText().toString().endsWith("words)") && regenerate.getVisibility() == View.VISIBLE);
        String full = answer.getText().toString();
        assertTrue(full, full.startsWith("You said:") && full.length() > stopped.length() && full.contains("city council, about"));
        // lookupDataFromResponse takes the text of choices[0] from a completions-style body.
        assertEquals("Hi, you", new ApiUtils().lookupDataFromResponse("{\"choices\":[{\"text\":\"Hi, you\",\"index\":0}]}"));

        output.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) output.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(full, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share wraps a text Intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        output.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(output).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(full, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Speech is premium, so this unpaid user is sent to InAppActivity. The idle lets the
        // posted start happen.
        output.findViewById(R.id.ivSound).performClick();
        idle(100);
        assertEquals(InAppActivity.class.getName(), shadowOf(output).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumMicAndPasteFillTheWriterInput() {
        // A test purchase is registered, and SplashActivity then runs its billing check. The idle
        // lets the result land, after which the user is premium.
        BillingConnector.addPurchaseForTest(RuntimeEnvironment.getApplication(), "chatterbot_monthly");
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(100);
        assertTrue(MethodUtils.isPremium());
        MainActivity main = openWriterPage();

        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", "Dear team, "));
        writer(main, EMAIL).getView().findViewById(R.id.ivPaste).performClick();
        assertEquals("Dear team, ", input(main, EMAIL).getText().toString());

        // A service answering RecognitionService's interface makes speech recognition look
        // available, so the mic starts a recognize request instead of refusing.
        ComponentName recognizer = new ComponentName("com.example.speech", "com.example.speech.RecognizerService");
        shadowOf(main.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(main.getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        // The input is cleared first, so the assert below proves the recognized text replaced it.
        input(main, EMAIL).setText("");
        writer(main, EMAIL).getView().findViewById(R.id.ivMic).performClick();
        ShadowActivity.IntentForResult speech = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("the meeting moves to Friday");
        // The result goes back through the activity's result path, as a real recognizer's would.
        shadowOf(main).receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("the meeting moves to Friday", input(main, EMAIL).getText().toString());
    }

    @Test
    public void writerHistoryReopensSharesAndDeletesAnAnswer() throws Exception {
        // After writeEmail the history holds exactly one answer.
        OutputActivity written = writeEmail();
        String answer = text(written, R.id.tvMesssage);
        MainActivity main = launchMain(new Intent());
        View page = writerHistory(main);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The history list fills asynchronously, so the test waits for its single row.
        until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(answer, text(row, R.id.tvAnswer));

        row.performClick();
        OutputActivity reopened = Robolectric.buildActivity(OutputActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("a picnic with friends on Sunday", text(reopened, R.id.tvQuestion));
        assertEquals(answer, text(reopened, R.id.tvMesssage));
        // An answer reopened from history is not streaming, so no stop button shows.
        assertEquals(View.GONE, reopened.findViewById(R.id.stopBtn).getVisibility());

        row.findViewById(R.id.ivMore).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_share, 0);
        String shared = ((Intent) shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the question, a blank line and then the answer.
        assertTrue(shared, shared.contains("a picnic with friends on Sunday\n\n") && shared.contains(answer));

        row.findViewById(R.id.ivMore).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_delete, 0);
        // Delete empties both the adapter and the stored history, and the page then shows its
        // empty view.
        until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvNoItem).getVisibility());
        assertTrue(Conversation.getWriters().isEmpty());
    }

    @Test
    public void writerHistoryListsAnswersSavedAtTheSameTimes() throws Exception {
        List<Conversation> writers = new ArrayList<>();
        // 32 entries with times 1000, 1001 and 1002 repeating, so many share a time. The assert
        // below expects every one of them listed.
        for (int i = 0; i < 32; i++) writers.add(new Conversation("prompt " + i, "question " + i, "answer " + i, 1000 + i % 3));
        // The list is written as Gson JSON under "writer_list" with commit, so it is stored before
        // MainActivity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("writer_list", new Gson().toJson(writers)).commit();
        RecyclerView list = writerHistory(launchMain(new Intent())).findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 32);
    }

    /** The writer tab of the History page. */
    private static View writerHistory(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.settingsFragment);
        // The idle gives the pager time to create and show the history fragment before it is
        // looked up.
        idle(300);
        // Pager page 2 is History, and its tab 1 is the writer history, found by the tag "f1".
        Fragment history = ((ScreenSlidePagerAdapter) ((ViewPager2) main.findViewById(R.id.viewPager)).getAdapter()).getFragment(2);
        ((TabLayout) history.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle(300);
        return history.getChildFragmentManager().findFragmentByTag("f1").getView();
    }

    /** Types a topic into the email writer, picks the Friendly tone, submits and waits for the whole answer. */
    private static OutputActivity writeEmail() throws Exception {
        MainActivity main = openWriterPage();
        input(main, EMAIL).setText("a picnic with friends on Sunday");
        // The Friendly tone is picked so the prompt carries a tone detail that the answer echoes.
        writer(main, EMAIL).getView().findViewById(R.id.tone_friendly).performClick();
        OutputActivity output = Robolectric.buildActivity(OutputActivity.class, submit(main, EMAIL)).setup().get();
        // Both conditions are needed: regenerate shows when streaming ends, and the history write
        // may land separately.
        until(() -> output.findViewById(R.id.regenerateBtn).getVisibility() == View.VISIBLE && !Conversation.getWriters().isEmpty());
        return output;
    }

    private static MainActivity openWriterPage() {
        MainActivity main = launchMain(new Intent());
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.aiWriterFragment);
        idle(300);
        return main;
    }

    private static MainActivity launchMain(Intent intent) {
        // The idle runs whatever earlier activities still had posted, before the new MainActivity
        // starts.
        idle(100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The loop after this pops every activity started during launch, so later
        // getNextStartedActivity calls see only what the test triggers.
        idle(500);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    private static Fragment writer(MainActivity main, int tab) {
        // Pager page 1 is the writer page, and its child fragments are the individual writers.
        Fragment page = ((ScreenSlidePagerAdapter) ((ViewPager2) main.findViewById(R.id.viewPager)).getAdapter()).getFragment(1);
        return page.getChildFragmentManager().findFragmentByTag("f" + tab);
    }

    private static void selectTab(MainActivity main, int tab) {
        Fragment page = ((ScreenSlidePagerAdapter) ((ViewPager2) main.findViewById(R.id.viewPager)).getAdapter()).getFragment(1);
        ((TabLayout) page.getView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idle(300);
    }

    private static EditText input(MainActivity main, int tab) {
        return writer(main, tab).getView().findViewById(R.id.etInput);
    }

    /** Double-taps the writer's submit button and returns the one OutputActivity request it made. */
    private static Intent submit(MainActivity main, int tab) {
        // The second click checks the double-tap guard: only one OutputActivity request may come
        // out, as the assertNull below proves.
        writer(main, tab).getView().findViewById(R.id.submitBtn).performClick();
        writer(main, tab).getView().findViewById(R.id.submitBtn).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(OutputActivity.class.getName(), request.getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
        // 1100 ms of main-looper time runs whatever the click posted with a delay before the
        // caller goes on.
        idle(1100);
        return request;
    }

    private static void assertPrompt(Intent request, String head) {
        // The prompt must start with the expected head, and the user_input extra must be the
        // bracketed text inside that head.
        assertTrue(request.getStringExtra("prompt"), request.getStringExtra("prompt").startsWith(head));
        assertTrue(head.contains("[" + request.getStringExtra("user_input") + "]"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The stand-in's answers arrive on OkHttp's threads; the main looper runs what they post. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // This runs up to 1500 rounds of 10 ms real sleep plus 10 ms looper time, so about 15 s
        // before giving up.
        for (int wait = 0; wait < 1500 && !condition.getAsBoolean(); wait++) {
            Thread.sleep(10);
            idle(10);
        }
        // The condition is asserted instead of returned, so a timeout fails the test right here.
        assertTrue(condition.getAsBoolean());
    }
}
