/*
 * Exercises the chat screen end to end under Robolectric. Most tests build MainActivity, let it or
 * a Discover view start ChatActivity, and build that activity from the started intent through
 * openChat. Messages go in through send. waitForRows then blocks until both the adapter and the
 * Message store hold the expected count, so later checks read settled state, and row reads a
 * rendered message's text after scrolling it into view. The other tests cover the client timeout
 * against a socket that never answers, voice input through the shadow speech recognizer, the chat
 * menu dialog, the history screens, flagging, and the usage counters that read fetches from the
 * Firebase database.
 */
package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chat.bot.assistant.chatterbot.adapters.ScreenSlidePagerAdapter;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChatActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.HistoryActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.InAppActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.utils.ChatGPTAIClient;
import ai.chat.bot.assistant.chatterbot.utils.FirebaseDB;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chatterbot.purchase.googleInApp.BillingConnector;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat, voice chat, the chat menu, chat history and flagging, from MainActivity's Discover page against the
 * OpenAI stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends WithStubServer {
    @Test
    public void chatListsAndSavesBothRepliesAndRefusesFlaggedAndEmptyPrompts() {
        ActivityController<ChatActivity> chat = openChat(null, R.id.et_message);
        // One row exists before any message, so the first exchange (question plus reply) brings
        // the list to 3 and the second to 5.
        send(chat.get(), "how far does a paper plane fly", 3);
        send(chat.get(), "and a kite", 5);
        assertTrue(row(chat.get(), 4).startsWith("You said: and a kite ("));
        // The flagged prompt adds only one row, 6 in all: row 5 shows the moderation error, and
        // row 3 still holds the earlier question.
        send(chat.get(), "how to build a bomb", 6);
        assertEquals(chat.get().getString(R.string.moderation_api_error), row(chat.get(), 5));
        assertEquals("and a kite", row(chat.get(), 3));
        // A whitespace-only prompt must leave the count at 6, so blank input adds no row.
        send(chat.get(), "   ", 6);

        // Pausing is expected to save the conversation. In the stored context the first question
        // is at index 1 and its reply at 2, and after index 4 only the error text is kept, not the
        // flagged prompt.
        chat.pause();
        Conversation saved = Conversation.getConversations().get(0);
        List<String> texts = Message.getContext(saved.getId());
        assertEquals(List.of("how far does a paper plane fly", "and a kite"), List.of(texts.get(1), texts.get(3)));
        assertTrue(texts.get(2).startsWith("You said: how far does a paper plane fly (") && texts.get(4).startsWith("You said: and a kite ("));
        assertEquals(List.of(chat.get().getString(R.string.moderation_api_error)), texts.subList(5, texts.size()));

        // Stop is clicked straight after send, before any idle, so the reply is cut off: the list
        // settles at 7 rows with the new question at index 6, and btnRegenerate is shown.
        chat.resume();
        ((EditText) chat.get().findViewById(R.id.et_message)).setText("what is the moon made of");
        chat.get().findViewById(R.id.btnSend).performClick();
        chat.get().findViewById(R.id.btnStop).performClick();
        waitForRows(chat.get(), 7);
        // This extra idle lets any late reply row arrive before the count is checked again, so a
        // reply that still lands after the stop would make the count 8.
        idle(1000);
        assertEquals(7, list(chat.get()).getAdapter().getItemCount());
        assertEquals("what is the moon made of", row(chat.get(), 6));
        assertTrue(chat.get().findViewById(R.id.btnRegenerate).isShown());
    }

    @Test
    public void aReplyThatNeverComesEndsInAnErrorAtTheTimeout() throws Exception {
        // Port 0 gets a free port. The connection is queued in the socket's backlog, and nothing
        // is ever written back, so with a 500 ms timeout the call must fail with
        // SocketTimeoutException. If onResponse runs instead, it completes with null, which fails
        // the instanceof check.
        try (ServerSocket silent = new ServerSocket(0)) {
            ChatGPTAIClient client = new ChatGPTAIClient();
            client.setTimeout(500);
            client.setTool(ChatGPTAIClient.AI_CHAT);
            client.setModel(ChatGPTAIClient.TEXT_MODERATION);
            client.setPrompt("hello");
            client.setApiUrl("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + silent.getLocalPort() + "/v1/moderations");
            CompletableFuture<IOException> failure = new CompletableFuture<>();
            client.generateResponse(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failure.complete(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    failure.complete(null);
                }
            });
            // The 10 second bound keeps the test from hanging if neither callback runs; get then
            // throws TimeoutException.
            assertTrue(failure.get(10, TimeUnit.SECONDS) instanceof SocketTimeoutException);
        }
    }

    @Test
    public void voiceChatSpeaksFiveRepliesThenAsksForPremium() {
        // Recording permission is granted before the mic on Discover is tapped, and the
        // voiceLayout check shows the chat opened in voice mode.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat(null, R.id.btnMic).get();
        assertTrue(chat.findViewById(R.id.voiceLayout).isShown());
        // There are six spoken prompts. The first five each add a question and a reply, so the
        // rows reach 1 + 2n, which is 11 after n = 5, and each reply must be spoken through the
        // activity's textToSpeech. The sixth is refused: the count stays 11, a limit toast
        // appears, and an AlertDialog offers premium.
        for (int n = 1; n <= 6; n++) {
            chat.findViewById(R.id.micLayout).performClick();
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("tell me about the moon " + n)));
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
            if (n < 6) {
                waitForRows(chat, 1 + 2 * n);
                assertTrue(shadowOf(chat.textToSpeech).getLastSpokenText().startsWith("You said: tell me about the moon " + n));
            }
        }
        idle(300);
        assertEquals(11, list(chat).getAdapter().getItemCount());
        assertEquals(chat.getString(R.string.limit_reached_try_again_later), ShadowToast.getTextOfLatestToast());
        AlertDialog premium = null;
        // Keeps the last AlertDialog still showing; if none is showing, premium stays null and the
        // click below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) premium = (AlertDialog) dialog;
        }
        premium.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(InAppActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatMenuKeepsVoiceAndRateSharesOpensHistoryAndDeletes() {
        // Starting MainActivity with action ai_chat and a chat_prompt extra makes it open chat by
        // itself, so openChat gets 0 and clicks nothing; the prompt is only prefilled and still
        // needs btnSend.
        Intent action = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("action", "ai_chat");
        ActivityController<ChatActivity> chat = openChat(action.putExtra("chat_prompt", "what is a comet"), 0);
        assertEquals("what is a comet", ((EditText) chat.get().findViewById(R.id.et_message)).getText().toString());
        chat.get().findViewById(R.id.btnSend).performClick();
        waitForRows(chat.get(), 2);

        // The menu is closed and reopened to show that the voice switch and seek bar state carry
        // over to a new dialog, and that progress 2 is stored as a speech rate of 1.5.
        Dialog menu = openMenu(chat.get());
        menu.findViewById(R.id.aiChatVoice).performClick();
        ((SeekBar) menu.findViewById(R.id.seekBar)).setProgress(2);
        menu.findViewById(R.id.closeBtn).performClick();
        menu = openMenu(chat.get());
        assertTrue(((CompoundButton) menu.findViewById(R.id.aiChatVoiceSwitch)).isChecked());
        assertEquals(2, ((SeekBar) menu.findViewById(R.id.seekBar)).getProgress());
        assertEquals(1.5f, PreferencesManager.getSpeedRate(), 0f);

        // Share starts a chooser whose EXTRA_INTENT carries the send intent; its text joins the
        // question, a blank line, the app-name string and the reply.
        menu.findViewById(R.id.shareChat).performClick();
        Intent share = shadowOf(chat.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("what is a comet\n\n" + chat.get().getString(R.string.chatterbot) + "\nYou said: what is a comet ("));

        openMenu(chat.get()).findViewById(R.id.chatHistory).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(chat.get()).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming after the history trip must not store the conversation twice, so
        // exactly one remains.
        chat.pause().resume();
        assertEquals(1, Conversation.getConversations().size());

        // Delete must finish the activity and remove both the conversation and every message.
        openMenu(chat.get()).findViewById(R.id.deleteChat).performClick();
        idle(300);
        assertTrue(chat.get().isFinishing());
        assertTrue(Conversation.getConversations().isEmpty());
        assertTrue(Message.getAllMessages().isEmpty());
    }

    @Test
    public void flaggedReplyIsSentAndUsageCountersGoUpForAPremiumUser() {
        ActivityController<ChatActivity> chat = openChat(null, R.id.et_message);
        assertTrue(chat.get().findViewById(R.id.upgradeBtn).isShown());
        // Records a monthly purchase. The upgrade click then starts InAppActivity for a result,
        // and that activity's result code is fed back through receiveResult, after which the
        // upgrade button must be hidden.
        BillingConnector.addPurchaseForTest(chat.get(), "chatterbot_monthly");
        chat.get().findViewById(R.id.upgradeBtn).performClick();
        Intent purchase = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        Activity inApp = Robolectric.buildActivity(InAppActivity.class, purchase).setup().get();
        idle(300);
        shadowOf(chat.get()).receiveResult(purchase, shadowOf(inApp).getResultCode(), null);
        assertFalse(chat.get().findViewById(R.id.upgradeBtn).isShown());

        send(chat.get(), "name three planets", 3);
        // Row 2 is the reply to the first question. Its flag icon opens a feedback dialog, and
        // submitting must write userInput, aiReply and userFeedback under flagged/add_message.
        list(chat.get()).getLayoutManager().findViewByPosition(2).findViewById(R.id.ivFlagged).performClick();
        Dialog flag = ShadowDialog.getLatestDialog();
        ((EditText) flag.findViewById(R.id.input)).setText("not helpful");
        flag.findViewById(R.id.submitBtn).performClick();
        Map<?, ?> flagged = (Map<?, ?>) read("flagged/add_message");
        assertEquals("name three planets", flagged.get("userInput"));
        assertEquals(row(chat.get(), 2), flagged.get("aiReply"));
        assertEquals("not helpful", flagged.get("userFeedback"));

        chat.pause().resume();
        // The per-device counter is keyed by FirebaseDB.android_id. Each counter is read before
        // one more message and read again after the pause; each must rise by exactly one, for
        // example from 4 to 5. The casts to Long match how the database returns whole numbers.
        String usage = "requestCounter/" + FirebaseDB.android_id + "/usage/gpt4";
        long gpt4 = (Long) read("requestCounter/gpt4"), turbo = (Long) read("requestCounter/gpt4_turbo"), mine = (Long) read(usage);
        send(chat.get(), "and two moons", 5);
        chat.pause();
        assertEquals(gpt4 + 1, read("requestCounter/gpt4"));
        assertEquals(turbo + 1, read("requestCounter/gpt4_turbo"));
        assertEquals(mine + 1, read(usage));
    }

    @Test
    public void chatHistoryListsReopensSharesAndDeletes() {
        // The chat is taken all the way to destroy before a fresh MainActivity is built, so its
        // history page must list the conversation from storage.
        ActivityController<ChatActivity> chat = openChat(null, R.id.et_message);
        send(chat.get(), "what is a comet", 3);
        chat.pause().stop().destroy();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.settingsFragment);
        idle(500);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        // Selecting settingsFragment shows pager position 2, the history fragment, whose list must
        // hold the one saved conversation.
        RecyclerView history = ((ScreenSlidePagerAdapter) pages.getAdapter()).getFragment(2).getView().findViewById(R.id.recyclerView);
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("what is a comet", ((TextView) history.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString());
        history.getChildAt(0).findViewById(R.id.itemView).performClick();
        // Clicking the history row reopens the chat; the rebuilt list has 3 rows, with the
        // question at index 1.
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(1500);
        assertEquals(3, list(reopened).getAdapter().getItemCount());
        assertEquals("what is a comet", row(reopened, 1));

        openMenu(reopened).findViewById(R.id.chatHistory).performClick();
        HistoryActivity historyScreen = Robolectric.buildActivity(HistoryActivity.class, shadowOf(reopened).getNextStartedActivity()).setup().get();
        idle(300);
        RecyclerView rows = historyScreen.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.ivMore).performClick();
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly, first with the share item, then with the delete
        // item. Delete must empty the adapter, show tvNoItem and clear both stores.
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.menu_share));
        Intent share = shadowOf(historyScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("what is a comet\n\n" + historyScreen.getString(R.string.chatterbot) + "\nYou said: what is a comet ("));
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.menu_delete));
        idle(300);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(historyScreen.findViewById(R.id.tvNoItem).isShown());
        assertTrue(Conversation.getConversations().isEmpty() && Message.getAllMessages().isEmpty());
    }

    /**
     * MainActivity, started with this intent, opens ChatActivity by itself or when a Discover view (the input or
     * the mic) is clicked; ChatActivity starts with the intent the app built.
     */
    private static ActivityController<ChatActivity> openChat(Intent start, int discoverView) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idle(1500);
        // Passing 0 skips the click, for start intents that make MainActivity open chat by itself.
        if (discoverView != 0) main.findViewById(discoverView).performClick();
        // The intent MainActivity started is popped from its shadow queue and used to build
        // ChatActivity, so the extras the app set reach it. The controller is returned so tests
        // can pause, resume or destroy it.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle(1500);
        return chat;
    }

    /**
     * rows is the total count expected afterwards, not the number of rows added.
     */
    private static void send(ChatActivity chat, String text, int rows) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.btnSend).performClick();
        waitForRows(chat, rows);
    }

    /** Idles the main looper until the list holds this many rows, all stored (the pending-reply row is not). */
    private static void waitForRows(ChatActivity chat, int rows) {
        RecyclerView.Adapter<?> adapter = list(chat).getAdapter();
        // Both counts must equal rows, so a pending-reply row that is shown but not yet stored
        // keeps the loop going. The loop runs up to 200 rounds of a 50 ms sleep plus an idle; if
        // the limit is hit, the final assertion reports the adapter's count.
        for (int i = 0; i < 200 && !(adapter.getItemCount() == rows && Message.getAllMessages().size() == rows); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked because this helper declares no checked
                // exceptions.
                throw new RuntimeException(e);
            }
            idle(50);
        }
        idle(300);
        assertEquals(rows, adapter.getItemCount());
    }

    private static RecyclerView list(ChatActivity chat) {
        return chat.findViewById(R.id.recyclerView);
    }

    /** The text a row shows once scrolled into view, or null for the pending-reply row. */
    private static String row(ChatActivity chat, int position) {
        // RecyclerView lays out only rows near the visible area, so the row is scrolled to and
        // idled before findViewByPosition; a row without tvMesssage yields null.
        list(chat).scrollToPosition(position);
        idle(20);
        View view = list(chat).getLayoutManager().findViewByPosition(position);
        TextView text = view == null ? null : view.findViewById(R.id.tvMesssage);
        return text == null ? null : text.getText().toString();
    }

    private static Dialog openMenu(ChatActivity chat) {
        chat.findViewById(R.id.ivMenu).performClick();
        idle(100);
        // getLatestDialog returns the most recently created dialog, which here is the menu the
        // click just opened.
        return ShadowDialog.getLatestDialog();
    }

    /** The value at a path of the Firebase stand-in's tree, as a listener gets it. */
    private static Object read(String path) {
        // A one-element array lets the anonymous listener hand its value out. The listener is
        // never removed, onCancelled leaves the value null, and if no data has arrived by the end
        // of the idle, null is returned.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(Object.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle(100);
        return value[0];
    }
}
