/*
 * Shows one AI writer answer. It either restores a saved question and answer or sends a new prompt
 * through a moderation check and then streams a chat reply into the message view. The single
 * static client is switched between moderation and chat settings before each request. Stream lines
 * that start with "data:" are parsed and appended. The "[DONE]" line, or a stop press, ends the
 * stream, stores the user and AI messages, and saves the conversation list to shared preferences.
 * Text-to-speech can read the answer aloud. On pause, request counters kept in Const are merged
 * into Firebase counters.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.ApiUtils;
import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityOutputBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.utils.AdMobAds;
import ai.chat.bot.assistant.chatterbot.utils.ChatGPTAIClient;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.DateTimeUtil;
import ai.chat.bot.assistant.chatterbot.utils.FirebaseDB;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import np.NPFog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class OutputActivity extends BaseActivity {
    /**
     * Intent extra keys read in onCreate: the prompt sent to the API, the text shown as the
     * question, and an optional saved Conversation to display instead of making a request.
     */
    public static final String PROMPT = "prompt";
    public static final String USER_INPUT = "user_input";
    public static final String CURRENT_CON_EXTRA = "current_conversation_key";
    /**
     * Request code for InAppActivity. onActivityResult matches it to refresh the upgrade button.
     */
    private static final int REQUEST_INAPP = 2211;
    /**
     * Static, so every instance of this activity shares one client. setupChatterBot replaces it
     * only when an API key is stored, and callInputModerationAPI creates a bare one if it is still
     * null.
     */
    private static ChatGPTAIClient chatGPTAIClient;
    String userInput;
    public TextToSpeech textToSpeech;
    /**
     * Text sent as the prompt. callChatGptApi rewrites it on each call: it appends the regenerate
     * instruction, or replaces it with the CONTINUE word.
     */
    String inputPrompt = "";
    ActivityOutputBinding binding;
    /**
     * isStopGenerating is set by the stop button and read by the streaming loop on its next data
     * line. fetchDB and fetchDBUser make each counter listener merge only once per request.
     */
    boolean isStopGenerating = false, fetchDB = false, fetchDBUser = false;
    Conversation currentConversation;
    Dialog continueChatDialog;
    ProgressDialog loadingAdDialog;
    /**
     * Passed as contStr to callChatGptApi to continue the current answer instead of regenerating
     * it.
     */
    final String CONTINUE = "Continue";
    String textFlagged = "";

    /**
     * The model is set before the URL because getAPIURL reads the model just stored. A chat model
     * from preferences resolves to the chat completions endpoint.
     */
    private void chageToChatPref() {
        chatGPTAIClient.setModel(PreferencesManager.getOpenAIModel());
        chatGPTAIClient.setApiUrl(getAPIURL());
    }

    /**
     * Setting the model to "text-moderation" first makes getAPIURL return the moderation endpoint
     * for the following request.
     */
    private void changeToModerationPref() {
        try {
            chatGPTAIClient.setModel("text-moderation");
            chatGPTAIClient.setApiUrl(getAPIURL());
        } catch (Exception e) {
        }
    }

    /**
     * The Handler is created inside runOnUiThread, so it binds to the main looper and the dialog
     * opens 700 ms later on the UI thread.
     */
    private void checkContinueChatDialog() {
        runOnUiThread(() -> {
            new Handler().postDelayed(this::showContinueChatDialog, 700);
        });
    }

    /**
     * The rate dialog appears only for users who have neither purchased nor rated, and only when
     * rateUsCounter is a multiple of 3. The counter grows by one per finished answer, so at 3 or 6
     * it shows, and at 4 or 5 it does not.
     */
    final void checkRateUs() {

        if (!PreferencesManager.isOpenAIPurchased() && !PreferencesManager.isAppRated() && (Const.rateUsCounter % 3) == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::showRateUsDialog, 500);
        }
    }

    /**
     * Copies text to the clipboard under the label "MESSAGE" and confirms with a toast. Any
     * failure, such as a missing clipboard service, ends silently.
     */
    private void copyMessage(Context context, String message) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MESSAGE", message);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, context.getString(NPFog.d(2072468929)), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }


    /**
     * Builds the time label for the conversation from its stored millisecond time. Today and
     * yesterday get a localized word wrapped in single quotes, which SimpleDateFormat prints
     * literally, followed by the time, such as "<today> - 2:05 PM". Older times print month, day
     * and year before the time.
     */
    private void displaySentTime() {
        long sentTime = (long) currentConversation.getTime();

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(sentTime);

        final DateTimeUtil dateTimeUtil = new DateTimeUtil(currentCalendar, sentTime);
        final SimpleDateFormat sdf;
        if (dateTimeUtil.isToday()) {
            sdf = new SimpleDateFormat("'" + getString(NPFog.d(2072469374)) + "' - h:mm a");
        } else if (dateTimeUtil.isYesterday()) {
            sdf = new SimpleDateFormat("'" + getString(NPFog.d(2072469291)) + "' - h:mm a");
        } else {
            sdf = new SimpleDateFormat("MMM dd, yyyy - h:mm a");
        }
        final String sentTimeString = sdf.format(currentCalendar.getTime());
        binding.tvTime.setText(sentTimeString);
    }


    /**
     * Picks the endpoint by exact model name. Any model other than the moderation or image one
     * falls through to chat completions.
     */
    private String getAPIURL() {
        if (chatGPTAIClient.getModel().equals("text-moderation")) return "https://api.openai.com/v1/moderations";

        if (chatGPTAIClient.getModel().equals("dall-e-2")) return "https://api.openai.com/v1/images/generations";
        return "https://api.openai.com/v1/chat/completions";
    }


    /**
     * Builds a Message and, as a side effect, updates currentConversation. The time and message id
     * always change, and the text goes into the question or the answer. AI messages also record
     * the client's request time and model. The stream handler calls this twice with the same id,
     * user first, so the conversation ends up holding both halves.
     */
    final Message getChatMessage(String id, String mess, boolean isMine) {
        Message chatMessage = new Message(
                currentConversation.getId(),
                id,
                mess,
                isMine,
                Calendar.getInstance().getTimeInMillis()
        );

        currentConversation.setTime(Calendar.getInstance().getTimeInMillis());
        currentConversation.setMessageID(id);

        if (!isMine) {
            chatMessage.setRequestTime(chatGPTAIClient.getRequestTime());
            chatMessage.setSentModel(chatGPTAIClient.getModel());

            currentConversation.setAnswer(mess);
        } else {
            currentConversation.setQuestion(mess);
        }

        return chatMessage;
    }

    /**
     * Hides the typing animation and the output. Used when no API key is set, so nothing is ever
     * shown.
     */
    private void hideAllView() {
        runOnUiThread(() -> {
            binding.typingAnim.setVisibility(View.GONE);
            binding.outputView.setVisibility(View.GONE);
        });
    }


    /**
     * Dismisses only if the dialog exists and is showing. Errors from a window that is going away
     * are dropped.
     */
    private void hideLoadingAdDialog() {
        try {
            if (loadingAdDialog != null && loadingAdDialog.isShowing()) loadingAdDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the ad container before adding a fresh AdView, so repeated calls never stack banners.
     */
    private void loadBanner() {
        try {
            AdView mAdView = new AdView(this);
            LinearLayout adContainer = findViewById(np.NPFog.d(2073845199));
            adContainer.removeAllViews();

            adContainer.addView(mAdView);
            AdMobAds.getInstance(this).loadBanner(mAdView, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Called from the speech progress listener to hide the stop-speaking icon once an utterance
     * ends.
     */
    private void onSpeakingDone() {
        try {
            binding.ivSoundOff.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the stop-speaking icon when an utterance starts. Clicking the icon calls
     * textToSpeech.stop.
     */
    private void onStartSpeaking() {
        try {
            binding.ivSoundOff.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }


    /**
     * Speaks only when the AI voice preference is on. QUEUE_FLUSH drops any utterance still
     * queued, so each new answer replaces the previous one.
     */
    final void playText(String input) {
        runOnUiThread(() -> {
            if (PreferencesManager.getAiVoice()) {
                textToSpeech.speak(input.trim(), TextToSpeech.QUEUE_FLUSH, null, "utterID");
            }
        });
    }

    /**
     * Save chat history to user preference
     */
    final void saveConversationHistory() {
        runOnUiThread(() -> {
            try {
                // The header is made visible again, after showOutputView hid it while streaming.
                binding.layoutHeader.setVisibility(View.VISIBLE);

                // A matching ID replaces the stored entry. A new entry is added only if both
                // question and answer are non-empty.
                List<Conversation> writers = Conversation.getWriters();
                boolean isNew = true;
                for (Conversation con : writers) {
                    if (con.getId().equals(currentConversation.getId())) {
                        // Replaces the entry in place and stops at the first match, so only one
                        // entry per id is touched.
                        writers.set(writers.indexOf(con), currentConversation);
                        isNew = false;
                        break;
                    }
                }

                if (isNew && !currentConversation.getAnswer().isEmpty() && !currentConversation.getQuestion().isEmpty()) {
                    writers.add(currentConversation);
                    isNew = false;
                }
                // The whole list is serialized with Gson under "writer_list", and only after a
                // replace or add. A new conversation with an empty answer leaves isNew true and
                // writes nothing.
                if (!isNew) {
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(OutputActivity.this);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    Gson gson = new Gson();

                    editor.putString("writer_list", gson.toJson(writers));
                    editor.apply();
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * The engine starts asynchronously. Language and speech rate can be set only inside the init
     * callback, and only on SUCCESS. Before that, speak calls have no configured voice.
     */
    private void setUpTextoSpeech() {
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                Locale locale = new Locale(PreferencesManager.getLanguageCodeForInOutput());
                textToSpeech.setLanguage(locale);
                textToSpeech.setSpeechRate(PreferencesManager.getSpeedRate());
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        // Progress callbacks touch views, so they are posted to the UI thread.
                        runOnUiThread(() -> {
                            onStartSpeaking();
                        });
                    }

                    @Override
                    public void onDone(String s) {
                        runOnUiThread(() -> {
                            onSpeakingDone();
                        });
                    }

                    @Override
                    public void onError(String s) {
                        if (s.isEmpty()) {
                        }
                    }
                });
            }
        });
    }

    /**
     * Recomputed on resume and after InAppActivity returns, so a purchase hides the upgrade button
     * without restarting.
     */
    private void setUpUI() {
        if (PreferencesManager.isOpenAIPurchased()) {
            binding.upgradeBtn.setVisibility(View.GONE);
        } else {
            binding.upgradeBtn.setVisibility(View.VISIBLE);
        }
    }

    private void setupChatterBot() {
        // With no stored key, the user sees a toast and an empty screen. The static client is left
        // as it was.
        if (PreferencesManager.getOpenAIAPIKey().equals("")) {
            Toast.makeText(this, getString(NPFog.d(2072469315)), Toast.LENGTH_SHORT).show();
            hideAllView();
        } else {
            chatGPTAIClient = new ChatGPTAIClient();
            chatGPTAIClient.setTool("ai_writer");

            // The client starts on moderation settings because the first request from onCreate is
            // the moderation check.
            changeToModerationPref();

            chatGPTAIClient.setApiKey(PreferencesManager.getOpenAIAPIKey());
            // Max tokens and temperature are stored as strings and must parse as doubles, such as
            // "0.7".
            chatGPTAIClient.setMaxTokens(Double.parseDouble(PreferencesManager.getOpenAIMaxTokens()));
            chatGPTAIClient.setTemperature(Double.parseDouble(PreferencesManager.getOpenAITemperature()));
        }
    }

    /**
     * The dialog is built once and reused. It cannot be cancelled, so only the close icon or the
     * watch-ad path dismisses it. Upgrade opens the purchase screen.
     */
    private void showContinueChatDialog() {
        try {
            if (continueChatDialog == null) {
                continueChatDialog = new Dialog(this);
                continueChatDialog.setContentView(NPFog.d(2073648405));
                continueChatDialog.setCancelable(false);


                TextView upgradeView = continueChatDialog.findViewById(np.NPFog.d(2073845311));
                TextView watchAdView = continueChatDialog.findViewById(np.NPFog.d(2073845450));
                ImageView closeView = continueChatDialog.findViewById(np.NPFog.d(2073844787));

                closeView.setOnClickListener(v -> continueChatDialog.dismiss());

                upgradeView.setOnClickListener(v -> startInApp());
                watchAdView.setOnClickListener(v -> {
                    // After the reward, the answer is continued with CONTINUE, which reuses the
                    // stored prompt and keeps the current text.
                    showRewardAd(() -> {
                        try {
                            callChatGptApi(true, CONTINUE);
                            continueChatDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    });
                });
            }

            if (continueChatDialog != null && !continueChatDialog.isShowing()) continueChatDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Status 429 shows a fixed localized message instead of the server text. Every error hides the
     * typing animation and offers regenerate.
     */
    final void showError(String err, int errorCode) {
        runOnUiThread(() -> {
            if (errorCode == 429) {
                Toast.makeText(OutputActivity.this, getString(NPFog.d(2072468638)), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(OutputActivity.this, err, Toast.LENGTH_SHORT).show();
            }

            binding.typingAnim.setVisibility(View.GONE);

            // show regenerate view
            showRegenrateBtn();
        });
    }

    private void showLoadingAdDialog() {
        try {
            // Shows only if the dialog was created in onCreate and is not already visible.
            if (loadingAdDialog != null && !loadingAdDialog.isShowing()) loadingAdDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Streamed chunks are appended, not replaced, and the scroll view jumps to the bottom to
     * follow the text.
     */
    final void showMessage(String output) {
        runOnUiThread(() -> {
            binding.tvMesssage.append(output);
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        });
    }

    /**
     * Resets the output to mess. An empty string starts a new answer, while the existing text plus
     * a space continues it. The header is hidden until saveConversationHistory shows it again.
     */
    final void showOutputView(String mess) {
        runOnUiThread(() -> {
            binding.typingAnim.setVisibility(View.GONE);
            binding.tvMesssage.setText(mess);
            binding.outputView.setVisibility(View.VISIBLE);

            binding.layoutHeader.setVisibility(View.GONE);
        });
    }

    /**
     * Builds a new rate dialog each time. Later and the close icon only dismiss it.
     */
    private void showRateUsDialog() {
        try {
            Dialog d = new Dialog(this);
            d.setContentView(NPFog.d(2073648420));

            TextView btnLater = d.findViewById(np.NPFog.d(2073845248));
            ImageView btnClose = d.findViewById(np.NPFog.d(2073844787));
            RatingBar ratingBar = d.findViewById(np.NPFog.d(2073845523));

            btnLater.setText(getString(NPFog.d(2072468770)));
            // fromUser is true only for a rating set by the user. Only then, after 500 ms, is
            // the app marked rated and the store page opened.
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                new Handler().postDelayed(() -> {
                    if (fromUser) {
                        PreferencesManager.setAppRated(true);
                        d.dismiss();

                        MethodUtils.rateApp(OutputActivity.this);
                    }
                }, 500);
            });

            btnClose.setOnClickListener(v -> d.dismiss());
            btnLater.setOnClickListener(v -> d.dismiss());

            // Showing a dialog for a finishing or destroyed activity would attach to a dead
            // window, so it is skipped.
            if (!this.isFinishing() && !this.isDestroyed())
                runOnUiThread(() -> {
                    d.show();
                });
        } catch (Exception ignored) {
        }
    }

    /**
     * Regenerate and stop are mutually exclusive: exactly one of them is visible after either
     * helper runs.
     */
    final void showRegenrateBtn() {
        runOnUiThread(() -> {
            try {
                binding.regenerateBtn.setVisibility(View.VISIBLE);
                binding.stopBtn.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Shows a non-cancellable progress dialog with a localized loading message.
     */
    private void showRewardAd(final RewardCallback finishCallback) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(NPFog.d(2072468560)));
        progressDialog.show();
    }

    final void showStopAIBtn() {
        runOnUiThread(() -> {
            try {
                binding.regenerateBtn.setVisibility(View.GONE);
                binding.stopBtn.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Text is set while the output is hidden, so when showOutputView reveals it, it starts from
     * txt.
     */
    private void showTypingAnim(String txt) {
        runOnUiThread(() -> {
            binding.typingAnim.setVisibility(View.VISIBLE);
            binding.tvMesssage.setText(txt);
            binding.outputView.setVisibility(View.GONE);
        });
    }

    /**
     * Replaces the output with a fixed localized notice when moderation flags the prompt. No chat
     * request follows.
     */
    private void showViolationMsg() {
        runOnUiThread(() -> {
            binding.tvMesssage.setText(getString(NPFog.d(2072468482)));

            binding.typingAnim.setVisibility(View.GONE);
            binding.outputView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shows a toast, then opens the purchase screen for a result so that onActivityResult can
     * refresh the UI.
     */
    private void startInApp() {
        runOnUiThread(() -> {
            Toast.makeText(this, getString(NPFog.d(2072469252)), Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(OutputActivity.this, InAppActivity.class), REQUEST_INAPP);
        });
    }

    /**
     * The listener gets the current data once and is then dropped, so this method's own writes
     * don't reach it. fetchDB is cleared before writing, so the merge runs once per call.
     */
    private void updateRequestGPTCounter() {
        fetchDB = true;
        FirebaseDB.getFirebaseRequestCounterRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (fetchDB) {
                    fetchDB = false;

                    if (snapshot != null) {
                        try {
                            // A missing child yields null, and unboxing it throws. The catch then
                            // skips the children not yet read, but the writes below still run.
                            int count = snapshot.child("gpt4").getValue(Integer.class);
                            if (count > 0) {
                                Const.gpt4Counter += count;
                            }

                            count = snapshot.child("gpt3_5").getValue(Integer.class);
                            if (count > 0) {
                                Const.gpt3_5Counter += count;
                            }

                            count = snapshot.child("gpt4_turbo").getValue(Integer.class);
                            if (count > 0) {
                                Const.gpt4TurboCounter += count;
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // Writes the merged totals and then zeroes the local counters, on both success
                    // and failure, so the same requests are not added twice. For example, remote
                    // gpt4 of 10 plus local 2 writes 12 and leaves local at 0.
                    try {
                        FirebaseDB.getFirebaseRequestCounterRef().child("gpt4").setValue(Const.gpt4Counter);
                        FirebaseDB.getFirebaseRequestCounterRef().child("gpt3_5").setValue(Const.gpt3_5Counter);
                        FirebaseDB.getFirebaseRequestCounterRef().child("gpt4_turbo").setValue(Const.gpt4TurboCounter);

                        Const.gpt4Counter = 0;
                        Const.gpt3_5Counter = 0;
                        Const.gpt4TurboCounter = 0;
                    } catch (Exception ignored) {
                        Const.gpt4Counter = 0;
                        Const.gpt3_5Counter = 0;
                        Const.gpt4TurboCounter = 0;

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same read-merge-write cycle as updateRequestGPTCounter, but on the current user's in-app
     * counter node and the per-user counters that onPause fills.
     */
    private void updateRequestGPTCounterUser() {
        fetchDBUser = true;
        FirebaseDB.getMyInAppCounterRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (fetchDBUser) {
                    fetchDBUser = false;

                    if (snapshot != null) {
                        try {
                            int count = snapshot.child("gpt4").getValue(Integer.class);
                            if (count > 0) {
                                Const.gpt4CounterUser += count;
                            }
                            count = snapshot.child("gpt3_5").getValue(Integer.class);
                            if (count > 0) {
                                Const.gpt3_5CounterUser += count;
                            }

                            count = snapshot.child("gpt4_turbo").getValue(Integer.class);
                            if (count > 0) {
                                Const.gpt4TurboCounterUser += count;
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    try {
                        FirebaseDB.getMyInAppCounterRef().child("gpt4").setValue(Const.gpt4CounterUser);
                        FirebaseDB.getMyInAppCounterRef().child("gpt3_5").setValue(Const.gpt3_5CounterUser);
                        FirebaseDB.getMyInAppCounterRef().child("gpt4_turbo").setValue(Const.gpt4TurboCounterUser);

                        Const.gpt4CounterUser = 0;
                        Const.gpt3_5CounterUser = 0;
                        Const.gpt4TurboCounterUser = 0;
                    } catch (Exception ignored) {
                        Const.gpt4CounterUser = 0;
                        Const.gpt3_5CounterUser = 0;
                        Const.gpt4TurboCounterUser = 0;

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    public void callChatGptApi(boolean isPaid, String contStr) {
        // With isPaid true, an empty prompt does not stop the request. All callers pass
        // true.
        if (TextUtils.isEmpty(inputPrompt.trim()) && !isPaid) return;

        // Chat settings must replace the moderation settings left by callInputModerationAPI before
        // the prompt is set.
        chageToChatPref();
        if (contStr.equals(CONTINUE)) {
            // Continue sends the stored prompt first and then stores the CONTINUE word, so a
            // second continue sends just that word. The typing view keeps the current text plus a
            // space.
            chatGPTAIClient.setPrompt(this.inputPrompt);
            this.inputPrompt = contStr;//Continue
            showTypingAnim(binding.tvMesssage.getText().toString() + " ");
        } else {
            // Each regenerate appends the instruction again. After two regenerates the prompt
            // carries it twice.
            this.inputPrompt += "\n\nGenerate a new answer for above query";
            showTypingAnim("");
            chatGPTAIClient.setPrompt(this.inputPrompt);
        }

        try {
            // The callbacks run off the UI thread, so every view change inside them goes through
            // helpers that post to the UI thread.
            chatGPTAIClient.generateResponse(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    showError(e.getMessage(), -1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-success status sends the status text and code to showError, where 429
                    // gets its own message.
                    if (!response.isSuccessful()) {
                        showError(response.message(), response.code());
                        return;
                    }

                    // The body is read as a UTF-8 line stream of server-sent events.
                    InputStream inputStream = response.body().byteStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                    String line;
                    StringBuilder output = new StringBuilder();
                    String lastLine = "";

                    showStopAIBtn();
                    // A stop pressed before the first line arrives is discarded here.
                    isStopGenerating = false;

                    if (contStr.equals(CONTINUE)) {
                        showOutputView(binding.tvMesssage.getText().toString() + " ");
                    } else {
                        showOutputView("");
                    }

                    while ((line = reader.readLine()) != null) {

                        // Blank lines only separate events.
                        if (line.equals("") || line == null) continue;
                        if (line.equals("data: [DONE]")) {
                            Const.rateUsCounter++;

                            playText(output.toString().trim());

                            // The "[DONE]" line carries no JSON, so the message id is read from
                            // the last data line.
                            if (!lastLine.isEmpty()) line = lastLine;

                            String messID = new ApiUtils().getMessageIDFromJsonResponse(line);
                            Message.addMessage(
                                    OutputActivity.this,
                                    getChatMessage(messID, userInput, true)
                            );

                            Message.addMessage(
                                    OutputActivity.this,
                                    getChatMessage(
                                            messID,
                                            output.toString(),
                                            false
                                    )
                            );

                            saveConversationHistory();
                            showRegenrateBtn();
                            // A reply cut off at the token limit shows a toast and the premium
                            // dialog, when ads may show. Otherwise the rate-us check runs.
                            if (new ApiUtils().isTokenEnd(lastLine) && MethodUtils.canShowAds()) {
                                runOnUiThread(() -> {
                                    Toast.makeText(OutputActivity.this, getString(NPFog.d(2072468735)), Toast.LENGTH_SHORT).show();
                                });
                                showPremiumDialog();
                            } else {
                                checkRateUs();
                            }

                            break;
                        }

                        if (line.startsWith("data:")) {
                            try {
                                String m = "";
                                // A stop takes effect only when the next data line arrives. The
                                // messages saved are the text gathered so far, and that line's own
                                // chunk is not added.
                                if (isStopGenerating) {
                                    isStopGenerating = false;

                                    String messID = new ApiUtils().getMessageIDFromJsonResponse(line);
                                    Message.addMessage(
                                            OutputActivity.this,
                                            getChatMessage(messID, userInput, true)
                                    );

                                    Message.addMessage(
                                            OutputActivity.this,
                                            getChatMessage(
                                                    messID,
                                                    output.toString(),
                                                    false
                                            )
                                    );

                                    saveConversationHistory();
                                    showRegenrateBtn();

                                    break;
                                }

                                // Extracts the text delta of one chunk. Empty deltas, such as a
                                // role-only first chunk, are skipped.
                                m = new ApiUtils().lookupDataFromResponseTurbo(line);

                                if (!m.isEmpty()) {
                                    output.append(m);
                                    showMessage(m);
                                }
                            } catch (Exception ignored) {
                            }

                            // Updated even when parsing throws, so the id lookup at "[DONE]" uses
                            // the latest data line.
                            lastLine = line;
                        }
                    }
                    // Closing after the loop also covers both break paths, releasing the
                    // connection.
                    response.close();
                }
            });
        } catch (Exception e) {
            showError(e.getMessage(), -1);
        }
    }

    /**
     * An empty prompt returns with no UI change. The client is created without a key if
     * setupChatterBot never made one.
     */
    public void callInputModerationAPI(CallBack callBack) {
        if (TextUtils.isEmpty(inputPrompt.trim())) return;

        if (chatGPTAIClient == null) {
            chatGPTAIClient = new ChatGPTAIClient();
            chatGPTAIClient.setTool("ai_writer");
        }
        changeToModerationPref();
        chatGPTAIClient.setPrompt(inputPrompt);
        showTypingAnim("");

        try {
            chatGPTAIClient.generateResponse(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    showError(e.getMessage(), -1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        showError(response.message(), response.code());
                        return;
                    }

                    try {
                        // Reads results[0].flagged. An unflagged prompt runs the callback on the
                        // UI thread. A flagged one shows the violation notice instead. Malformed
                        // JSON or a missing field goes to showError.
                        JSONObject myResponse = new JSONObject(response.body().string());
                        JSONArray jsonArray = myResponse.getJSONArray("results");

                        JSONObject result = jsonArray.getJSONObject(0);
                        if (!result.getBoolean("flagged")) {
                            runOnUiThread(() -> {
                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                            });
                        } else {
                            showViolationMsg();
                        }
                    } catch (Exception e) {
                        showError(e.getMessage(), -1);
                    }
                }
            });
        } catch (Exception e) {
            showError(e.getMessage(), -1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on any result code, since the purchase state is read from preferences, not
        // from the returned Intent.
        if (requestCode == REQUEST_INAPP) {
            setUpUI();

        }
    }

    /**
     * Order matters here. The binding exists before any view call, currentConversation is set
     * before displaySentTime reads its time, and the client is set up before the first request at
     * the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, ai.chat.bot.assistant.chatterbot.R.layout.activity_output);
        loadingAdDialog = new ProgressDialog(this);
        loadingAdDialog.setTitle(getString(NPFog.d(2072468566)));

        currentConversation = new Conversation();
        if (getIntent() != null) {
            inputPrompt = getIntent().getStringExtra(PROMPT);
            userInput = getIntent().getStringExtra(USER_INPUT);

            // A passed conversation replaces the blank one and selects the restore branch below.
            if (getIntent().getParcelableExtra(CURRENT_CON_EXTRA) != null) {
                currentConversation = getIntent().getParcelableExtra(CURRENT_CON_EXTRA);
            }
        }

        setupChatterBot();
        setUpTextoSpeech();
        displaySentTime();
        loadBanner();

        /*events*/
        binding.ivSoundOff.setOnClickListener(view -> {
            try {
                textToSpeech.stop();
                onSpeakingDone();
            } catch (Exception ignored) {
            }
        });
        binding.ivBackBtn.setOnClickListener(view -> {
            finish();
        });
        binding.upgradeBtn.setOnClickListener(v -> {
            startInApp();
        });
        binding.stopBtn.setOnClickListener(v -> {
            // The streaming loop reads this flag on its next data line. The regenerate button
            // shows at once.
            isStopGenerating = true;
            showRegenrateBtn();

            AdMobAds.getInstance(OutputActivity.this).canShowNextAd = true;
        });
        binding.regenerateBtn.setOnClickListener(v -> {
            // check moderation to regenerate
            callInputModerationAPI(new CallBack() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        callChatGptApi(true, "");
                    });
                }
            });

            showStopAIBtn();
            AdMobAds.getInstance(OutputActivity.this).canShowNextAd = true;
        });
        binding.ivShare.setOnClickListener(view -> {
            MethodUtils.shareMessage(this, binding.tvMesssage.getText().toString().trim());
            AdMobAds.getInstance(OutputActivity.this).canShowNextAd = true;
        });
        binding.ivCopy.setOnClickListener(view -> {
            MethodUtils.copyMessage(this, binding.tvMesssage.getText().toString().trim());
            AdMobAds.getInstance(OutputActivity.this).canShowNextAd = true;
        });
        binding.ivSound.setOnClickListener(view -> {
            textToSpeak(binding.tvMesssage.getText().toString().trim());
            AdMobAds.getInstance(OutputActivity.this).canShowNextAd = true;
        });
        binding.ivFlagged.setOnClickListener(view -> {
            try {
                // An empty stored reason means the message is not flagged. Flagging saves the
                // reason locally and writes a record keyed by message id to Firebase. Unflagging
                // stores an empty string and removes that record.
                if (PreferencesManager.getFlaggedMessage(currentConversation.getMessageID()).isEmpty()) {
                    MethodUtils.showFlaggedDialog(this, new MethodUtils.FlaggedCallBack() {
                        @Override
                        public void onDone(String reason) {
                            try {
                                binding.ivFlagged.setImageResource(R.drawable.ic_flagged);
                                PreferencesManager.setFlaggedMessage(currentConversation.getMessageID(), reason);

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("id", currentConversation.getMessageID());
                                map.put("userInput", currentConversation.getQuestion());
                                map.put("aiReply", currentConversation.getAnswer());
                                map.put("userFeedback", reason);
                                map.put("deviceID", FirebaseDB.android_id);
                                map.put("date", MethodUtils.getFormattedTime((long) currentConversation.getTime()));

                                FirebaseDB.getFirebaseFlaggedRef().child(currentConversation.getMessageID()).setValue(map);
                            } catch (Exception ignored) {
                            }
                        }
                    });
                } else {
                    binding.ivFlagged.setImageResource(R.drawable.ic_flag);
                    PreferencesManager.setFlaggedMessage(currentConversation.getMessageID(), "");

                    FirebaseDB.getFirebaseFlaggedRef().child(currentConversation.getMessageID()).removeValue();
                }

                AdMobAds.getInstance(OutputActivity.this).canShowNextAd = true;
            } catch (Exception ignored) {
            }
        });
        /*end events*/

        if (currentConversation != null && !currentConversation.isEmpty()) {
            binding.tvMesssage.setText(currentConversation.getAnswer());
            binding.layoutHeader.setVisibility(View.VISIBLE);
            binding.typingAnim.setVisibility(View.GONE);
            binding.tvQuestion.setVisibility(View.VISIBLE);
            binding.tvQuestion.setText(currentConversation.getQuestion());
            userInput = currentConversation.getQuestion();

            try {
                if (!PreferencesManager.getFlaggedMessage(currentConversation.getMessageID()).isEmpty()) {
                    binding.ivFlagged.setImageResource(R.drawable.ic_flagged);
                }
            } catch (Exception ignored) {
            }
        } else {
            // A new prompt passes moderation first, and only then is the chat request sent.
            binding.tvQuestion.setText(userInput);

            callInputModerationAPI(new CallBack() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        callChatGptApi(true, "");
                    });
                }
            });
        }
    }

    /**
     * Stops speech and shuts the engine down so its service binding is released with the activity.
     */
    @Override
    protected void onDestroy() {
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Stops speech when leaving the screen.
     */
    @Override
    protected void onPause() {
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Exception ignored) {
        }

        // Runs only when request counting is enabled and at least one counter is above zero.
        if (PreferencesManager.isOpenAIRequestCounter() && (Const.gpt4Counter > 0 || Const.gpt3_5Counter > 0 || Const.gpt4TurboCounter > 0)) {
            if (MethodUtils.isPremium()) {
                // Premium counts are copied now, before the global merge callback later zeroes the
                // shared counters.
                Const.gpt4CounterUser = Const.gpt4Counter;
                Const.gpt4TurboCounterUser = Const.gpt4TurboCounter;
                Const.gpt3_5CounterUser = Const.gpt3_5Counter;

                updateRequestGPTCounterUser();
            }

            updateRequestGPTCounter();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUpUI();
    }

    /**
     * Unlike playText, this ignores the AI voice preference but requires premium. Other users are
     * sent to the purchase screen.
     */
    public void textToSpeak(String content) {
        if (MethodUtils.isPremium()) {
            try {
                textToSpeech.speak(content.trim(), TextToSpeech.QUEUE_FLUSH, null, "utterID");
            } catch (Exception ignored) {
            }
        } else {
            startInApp();
        }
    }

    /**
     * Run on the UI thread after moderation finds the prompt unflagged.
     */
    interface CallBack {
        void onSuccess();
    }

    /**
     * Callback meant to follow a completed reward ad.
     */
    interface RewardCallback {
        void onEarned();
    }

}
