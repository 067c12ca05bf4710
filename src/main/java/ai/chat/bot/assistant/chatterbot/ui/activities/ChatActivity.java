/*
 * Runs one chat conversation. Text can be typed, spoken through the speech recognizer, or read
 * from a cropped photo by on-device OCR. Each prompt is first checked by a moderation request and,
 * when not flagged, sent as a chat-completion request together with the conversation's prompt and
 * stored context. Messages live in the messages list shared with the static adapter: addMessage
 * appends the user message and an empty bot placeholder, and the reply later replaces that
 * placeholder while Message.addMessage persists it. One static ChatGPTAIClient is switched between
 * moderation and chat settings before each request, and isStopGenerating links the footer's send,
 * stop and regenerate buttons to the reply in flight. Replies can be spoken by TextToSpeech, and
 * onPause saves the conversation list and flushes request counters to Firebase.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ChatterbotAdapter;
import ai.chat.bot.assistant.chatterbot.adapters.LanguageAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityChatBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemChatMenuBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemLanguagesDialogBinding;
import ai.chat.bot.assistant.chatterbot.databinding.ItemMediaBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.models.OutPutPref;
import ai.chat.bot.assistant.chatterbot.utils.AdMobAds;
import ai.chat.bot.assistant.chatterbot.utils.ChatGPTAIClient;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.FirebaseDB;
import ai.chat.bot.assistant.chatterbot.utils.LanguageFormatter;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import np.NPFog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

    private static final int REQUEST_AUDIO_PERMISSION = NPFog.d(76897576);
    private static final int REQUEST_IMAGE_CAPTURE = NPFog.d(76897613);
    private static final int REQUEST_IMAGE_PICK = NPFog.d(76897614);
    private static final int REQUEST_INAPP = NPFog.d(76895727);
    /**
     * Intent extra keys read in onCreate: the Parcelable conversation, plus boolean flags for
     * keyboard focus, voice mode, a topic suggestion (prefills the input), auto-send of the stored
     * question, and a premium entry.
     */
    public static final String CURRENT_CON_EXTRA = "current_conversation_key";
    public static final String FOCUS_KEYBOARD_EXTRA = "focus_keyboard";
    public static final String VOICE_COMMAND_EXTRA = "voice_command";
    public static final String TOPIC_EXTRA = "topic_extra";
    public static final String AUTO_EXTRA = "auto_extra";
    public static final String PREMIUM_EXTRA = "premium_extra";
    /**
     * Starts true so setLayoutStackSetting keeps measuring. It is cleared the first time the list
     * holds more items than fit on screen, and from then on stack-from-end stays as set.
     */
    boolean checkBackStackSettings = true;
    private List<Message> messages;
    /**
     * Static, so it is shared by every instance of this activity. Its isType flag tells addMessage
     * whether a non-empty bot text replaces the last item or is appended.
     */
    static ChatterbotAdapter adapter;
    /**
     * Static client exposed through getChatGPTAIClient. setupChatterBot creates it when an API key
     * exists; otherwise callInputModerationAPI creates a bare one on first use.
     */
    private static ChatGPTAIClient chatGPTAIClient;
    LinearLayoutManager layoutManager;
    AlertDialog.Builder builder;
    ActivityChatBinding binding;
    /**
     * Conversation passed in through CURRENT_CON_EXTRA. getChatMessage updates its time, last
     * message id, question and answer with every message built.
     */
    Conversation currentConversation;
    Dialog sessionCloseDialog, continueChatDialog;
    public TextToSpeech textToSpeech;
    AlertDialog alertDialog;
    OutPutPref outPutPref;
    /**
     * Prompt sent after the reward callback fires. sendMessage compares the prompt against it so
     * that a continuation keeps the previous answer instead of deleting it.
     */
    final String CONTINUE = "Continue";
    Uri capturedImageUri;
    private SpeechRecognizer speechRecognizer;
    /**
     * Request code matched in onActivityResult for speech results delivered as an activity result.
     */
    final int REQ_MIC = 2230;
    ProgressDialog progressDialog;
    /**
     * Collects the text of every bitmap in one doOCR run. It is replaced at the start of each run
     * and appended to from the worker thread.
     */
    StringBuilder ocrText = new StringBuilder();
    /**
     * When LoadingActivity returns with this code, onActivityResult shows the interstitial.
     */
    final int REQUEST_AD_LOADING = 1234;
    /**
     * isStopGenerating is true when no reply is in flight. The sending paths set it to false, and
     * the stop controls, a finished reply and an error set it back to true.
     */
    boolean isStopGenerating = true, fetchDB = false, fetchDBUser = false;
    Boolean focusKeyboard = false, fromSuggestion = false, autoSend = false, isFromPremium = false;
    int adsCounter = 0;

    /**
     * isListening is true between the recognizer's begin and end of speech. isVoiceModel is set by
     * the voice extra or openVoiceCommand, and it makes playText and the welcome message speak
     * even when the AI voice preference is off.
     */
    private boolean isListening = false, isVoiceModel = false;
    /**
     * Voice messages left for this activity instance. Each recognized result uses one; when it
     * reaches 0, the next result opens the premium screen instead of sending.
     */
    int voiceMsgCount = 5;

    /**
     * Builds the message on the calling thread; getChatMessage also updates the conversation
     * summary. The list change is then posted to the UI thread. A non-empty text with isType set
     * replaces the last item, the placeholder, and is not stored here. Anything else is appended,
     * and only non-empty texts are stored. Example: callInputModerationAPI adds "hi" with isType
     * false (appended and stored), then "" with isType true (appended as placeholder, typing
     * indicator shown); the reply later replaces it.
     */
    final void addMessage(String messageId, String message, boolean sentByUser) {
        Message chatMessage = getChatMessage(messageId, message, sentByUser);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The size check keeps set(size-1) valid. On an empty list even a reply is
                // appended.
                if (messages.size() > 0 && adapter.isType && !message.isEmpty()) {
                    messages.set(messages.size() - 1, chatMessage); // Update last message
                    adapter.notifyDataSetChanged();
                    // Replacing the placeholder means the reply has arrived, so the title comes
                    // back in place of the typing text.
                    if (binding.titleView.getVisibility() == View.GONE) {
                        binding.titleView.setVisibility(View.VISIBLE);
                        binding.tvTyping.setVisibility(View.GONE);
                    }
                } else {
                    messages.add(chatMessage);
                    adapter.notifyItemInserted(messages.size() - 1);
                    scrollToEnd();
                    // Any append, including the user's own message, switches the header to the
                    // typing indicator until a placeholder is replaced or removeTypingMsg runs.
                    if (binding.tvTyping.getVisibility() == View.GONE) {
                        binding.titleView.setVisibility(View.GONE);
                        binding.tvTyping.setVisibility(View.VISIBLE);
                    }
                    if (!message.isEmpty()) {
                        Message.addMessage(ChatActivity.this, chatMessage);
                    }
                }
                // Re-evaluates stack-from-end after every insert or replacement.
                setLayoutStackSetting();
            }
        });
    }

    /**
     * Chains moderation and chat. sendMessage runs on the UI thread only after the moderation
     * reply is unflagged. Blank input is dropped inside callInputModerationAPI, so it adds nothing
     * to the list.
     */
    private void callModerationAndSendMessage(String prompt) {
        callInputModerationAPI(new CallBack() {
            @Override
            public void onSuccess(String prompt) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(false, prompt);
                    }
                });
            }
        }, prompt);
    }

    /**
     * The model is set first because getAPIURL picks the endpoint from the client's current model;
     * here any chat model gives the chat-completions endpoint.
     */
    private void changeToChatPref() {
        chatGPTAIClient.setModel(PreferencesManager.getOpenAIModel());
        chatGPTAIClient.setApiUrl(getAPIURL());
    }

    /**
     * Same order as changeToChatPref: "text-moderation" must be set before getAPIURL so that the
     * moderation endpoint is chosen. Failures are swallowed.
     */
    private void changeToModerationPref() {
        try {
            chatGPTAIClient.setModel("text-moderation");
            chatGPTAIClient.setApiUrl(getAPIURL());
        } catch (Exception e) {
        }
    }

    /**
     * Three outcomes. If already granted, listening starts at once. If the system asks for a
     * rationale, the explanation dialog comes first. Otherwise the permission is requested with
     * code 100, and onRequestPermissionsResult starts listening or reacts to the denial.
     */
    private void checkAndRequestAudioPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                showPermissionRationaleDialog();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            }
        } else {
            startListening();
        }
    }

    /**
     * Used after a reply cut off by the token limit. The dialog appears 700 ms later on the main
     * thread, after the reply has been added.
     */
    private void checkContinueChatDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showContinueChatDialog();
                    }
                }, 700);
            }
        });
    }

    /**
     * Skipped entirely once the user bought or rated. Otherwise the dialog is shown when
     * rateUsCounter is a multiple of 3; sendMessage increments it per successful reply before
     * calling here, so with counts 1, 2, 3 only the third reply shows it, 500 ms later.
     */
    final void checkRateUs() {
        if (PreferencesManager.isOpenAIPurchased() || PreferencesManager.isAppRated()) {
        } else if (Const.rateUsCounter % 3 == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showRateUsDialog();
                }
            }, 500);
        }
    }

    /**
     * Removes the trailing message from the list and the store only when the bot sent it and more
     * than one message exists, so a lone welcome message stays. Regenerate calls this before
     * adding a fresh placeholder; both are posted from the UI thread and run in call order.
     */
    private void deleteLastAnswer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (messages.size() > 1) {
                        Message currentMsg = messages.get(messages.size() - 1);
                        if (currentMsg.isSentByBot()) {
                            messages.remove(messages.size() - 1);
                            adapter.notifyDataSetChanged();
                            setLayoutStackSetting();

                            Message.deleteMessage(ChatActivity.this, currentMsg);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Undoes a flagged prompt. An empty trailing placeholder is removed first, then a user message
     * now at the end is removed and deleted from the store, and finally the placeholder is deleted
     * from the store. Example: [welcome, "q", ""] becomes [welcome]. botMsg keeps the original
     * last item, so the final check still refers to the placeholder.
     */
    private void deleteLastQuestion() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (messages.size() > 1) {
                        Message botMsg = messages.get(messages.size() - 1);
                        if (botMsg.getMessage().isEmpty()) {
                            messages.remove(messages.size() - 1);
                        }
                        Message currentMsg = messages.get(messages.size() - 1);
                        if (!currentMsg.isSentByBot()) {
                            messages.remove(messages.size() - 1);
                            adapter.notifyDataSetChanged();
                            setLayoutStackSetting();

                            Message.deleteMessage(ChatActivity.this, currentMsg);
                        }
                        if (botMsg.getMessage().isEmpty()) {
                            Message.deleteMessage(ChatActivity.this, botMsg);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * When ads may not be shown, any banner already added to the container is removed. When they
     * may, nothing changes.
     */
    private void dismissBannerAd() {
        try {
            if (MethodUtils.canShowAds()) {
            } else {
                LinearLayout adContainerView = findViewById(NPFog.d(2073845199));
                adContainerView.removeAllViews();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The recognizer runs on a new thread while a non-cancelable progress dialog is up. The
     * callback also runs on that worker thread, so callers must post UI work; onActivityResult
     * does. Null bitmaps and bitmaps without detected text add nothing. An exception ends the
     * loop, and the callback still gets the text gathered so far.
     */
    private void doOCR(Uri uri, ArrayList<Bitmap> bitmaps, OCRCallBack callBack) {
        showProgressDialog();
        ocrText = new StringBuilder();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new recognizer is built per run and released at the end, so none is held
                    // between scans.
                    TextRecognizer textRecognizer = new TextRecognizer.Builder(getApplicationContext()).build();

                    // Check if the Text Recognizer is operational
                    if (!textRecognizer.isOperational()) {
                        // When the detector dependencies are not available yet, the run ends with
                        // an empty result, which the caller reports as no text found.
                        textRecognizer.release();
                        hideProgressDialog();
                        callBack.onComplete("");
                        Log.e("TAG", "Detector dependencies not loaded yet");
                        return;
                    }

                    for (Bitmap bitmap : bitmaps) {
                        if (bitmap != null) {
                            // Create a Frame from the bitmap
                            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                            // Detect text from the frame
                            SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);
                            // Check if any text is detected
                            if (textBlocks.size() == 0) {
                                continue;
                            }
                            // Iterate through the detected text blocks
                            StringBuilder result = new StringBuilder();
                            // SparseArray iteration uses valueAt over 0..size-1. Blocks are joined
                            // with a trailing space each, e.g. "Hello" and "World" give "Hello
                            // World ".
                            for (int i = 0; i < textBlocks.size(); i++) {
                                TextBlock textBlock = textBlocks.valueAt(i);
                                result.append(textBlock.getValue());
                                result.append(" "); // Add space between text blocks
                            }
                            ocrText.append(result.toString());
                        }
                    }
                    textRecognizer.release();
                } catch (Exception e) {
                    // Handle any exceptions during OCR
                }
                // Invoke the callback to handle the completion of OCR
                if (callBack != null) {
                    // The dialog is dismissed before the callback so that the result handler can
                    // show a toast or edit the input without the dialog on top.
                    hideProgressDialog();
                    callBack.onComplete(ocrText.toString());
                }
            }
        }).start();
    }

    /**
     * Opens the crop screen. Its result returns to onActivityResult under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, where the cropped image goes to OCR. A failure
     * to start is shown as a toast.
     */
    private void doUCrop(Uri imgUri) {
        try {
            CropImage.activity(imgUri).start(ChatActivity.this);
        } catch (Exception e) {
            Toast.makeText(ChatActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the endpoint from the exact, case-sensitive model name: "text-moderation" gives
     * moderations, "dall-e-2" gives image generations, and any other name gives chat completions.
     */
    private String getAPIURL() {
        if (chatGPTAIClient.getModel().equals("text-moderation")) {
            return "https://api.openai.com/v1/moderations";
        } else if (chatGPTAIClient.getModel().equals("dall-e-2")) {
            return "https://api.openai.com/v1/images/generations";
        } else {
            return "https://api.openai.com/v1/chat/completions";
        }
    }

    /**
     * Returns whichever client setupChatterBot or callInputModerationAPI created last; null before
     * either has run.
     */
    public static ChatGPTAIClient getChatGPTAIClient() {
        return chatGPTAIClient;
    }

    /**
     * Stamps the message with the current time. It also updates currentConversation's time and
     * message id, and its answer or question depending on the sender. Bot messages additionally
     * record the client's request time and model, so the client must exist before any bot message
     * is built. An empty placeholder therefore also sets the answer to "".
     */
    final Message getChatMessage(String messageId, String message, boolean isSentByUser) {
        Message m = new Message(currentConversation.getId(), messageId, message, isSentByUser, Calendar.getInstance().getTimeInMillis());
        currentConversation.setTime(Calendar.getInstance().getTimeInMillis());
        currentConversation.setMessageID(messageId);

        if (!isSentByUser) {
            m.setRequestTime(chatGPTAIClient.getRequestTime());
            m.setSentModel(chatGPTAIClient.getModel());
            currentConversation.setAnswer(message);
        } else {
            currentConversation.setQuestion(message);
        }
        return m;
    }

    /**
     * Maps SpeechRecognizer error codes to text used only in the log; unknown codes give "Unknown
     * error".
     */
    private String getErrorText(int error) {
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                return "Audio error";
            case SpeechRecognizer.ERROR_CLIENT:
                return "Client error";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "Insufficient permissions";
            case SpeechRecognizer.ERROR_NETWORK:
                return "Network error";
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "Network timeout";
            case SpeechRecognizer.ERROR_NO_MATCH:
                return "No recognition result matched";
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "Recognition service busy";
            case SpeechRecognizer.ERROR_SERVER:
                return "Server error";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "No speech input";
            default:
                return "Unknown error";
        }
    }

    /**
     * Builds the full request text from the conversation prompt, a blank line, the stored context
     * for this conversation, a newline, and the user's text. Example: prompt "P", context "C",
     * text "hi" gives "P\n\nC\nhi". If any part throws, the user's text is sent alone.
     */
    private String getPrompt(String prompt) {
        try {
            prompt = currentConversation.getPrompt() + "\n" + "\n" + Message.getContext(currentConversation.getId()) + "\n" + prompt;
        } catch (Exception e) {
        }
        return prompt;
    }

    /**
     * Hides the soft keyboard only when some view holds focus, since the window token comes from
     * that view.
     */
    private void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    /**
     * Posted to the UI thread so that doOCR's worker thread can call it.
     */
    private void hideProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Non-cancelable, so the dialog stays until hideProgressDialog dismisses it.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(NPFog.d(2072468664)));
    }

    /**
     * Called from the worker thread started after TextToSpeech initialised, so the listener is
     * installed on the UI thread. Utterance callbacks arrive off the main thread and each reposts
     * its view changes. Start swaps the menu icon for the sound-off icon; done restores it and
     * resets the footer to the mic; error only resets the footer.
     */
    private void initSpeechListener() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            // Speaking has started

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onStartSpeaking();
                                }
                            });
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // Speaking has finished without errors
                            // Handle finished speaking
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onSpeakingDone();
                                    onEndListening();
                                }
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {
                            // An error occurred during speaking
                            if (!utteranceId.isEmpty()) {

                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onEndListening();
                                }
                            });
                        }
                    });

                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * The recognizer drives the voice footer. Ready shows the listening layout; end of speech and
     * errors go back to the mic. Results send the first, best-ranked match through moderation,
     * charged against voiceMsgCount.
     */
    private void initSpeechRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {

            // Partial results received
            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            // Additional events
            @Override
            public void onEvent(int eventType, Bundle params) {
            }

            // Ready for speech input
            @Override
            public void onReadyForSpeech(Bundle params) {
                onStartListening();
            }

            // Beginning of speech detected
            @Override
            public void onBeginningOfSpeech() {
                isListening = true;
            }

            // Changes in the input amplitude
            @Override
            public void onRmsChanged(float rmsdB) {
            }

            // Additional audio buffer received
            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            // End of speech input
            @Override
            public void onEndOfSpeech() {
                isListening = false;
                onEndListening();
            }

            // Recognition error occurred
            @Override
            public void onError(int error) {
                Log.e("SpeechRecognizer", "Error: " + getErrorText(error));
                isListening = false;
                onEndListening();
            }

            // Recognition results received
            @Override
            public void onResults(Bundle results) {
                isListening = false;
                // Process the recognized speech and get the user text
                ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches != null && !matches.isEmpty()) {
                    String userText = matches.get(0);
                    Log.d("VoiceChat", "User: " + userText);

                    // The sending state is shown before the quota check, then undone when the
                    // quota is used up.
                    onSendingMsg();
                    // Example: starting from 5, five results send and bring the count to 0; the
                    // sixth stops, shows the limit toast and opens the premium screen.
                    if (voiceMsgCount <= 0) {
                        isStopGenerating = true;
                        onStopSendingMsg();
                        Toast.makeText(ChatActivity.this, getString(NPFog.d(2072468569)), Toast.LENGTH_LONG).show();
                        showPremiumDialog();
                    } else {
                        voiceMsgCount--;
                        callModerationAndSendMessage(userText);
                    }
                }
            }
        });
    }

    /**
     * Shown when the system asks for a rationale. Accepting repeats the request with the same code
     * 100.
     */
    private void showPermissionRationaleDialog() {
        new AlertDialog.Builder(this).setTitle(getString(NPFog.d(2072468487))).setMessage(getString(NPFog.d(2072469345)))
                .setPositiveButton(getString(NPFog.d(2072468707)), (dialog, which) -> {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                }).setNegativeButton(getString(NPFog.d(2072468780)), (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Shown when the permission was denied and no rationale is offered. It opens this app's
     * details page in system settings, where the permission can still be granted.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(this).setTitle(getString(NPFog.d(2072468616))).setMessage(getString(NPFog.d(2072469344)))
                .setPositiveButton(getString(NPFog.d(2072468730)), (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(ChatActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }).setNegativeButton(getString(NPFog.d(2072468780)), (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }


    /**
     * Each call creates a new AdView and replaces whatever the container holds before AdMobAds
     * loads it. onResume's dismissBannerAd may empty the container again when ads are off.
     */
    private void loadBanner() {
        try {
            AdView mAdView = new AdView(ChatActivity.this);
            LinearLayout adContainerView = findViewById(NPFog.d(2073845199));
            adContainerView.removeAllViews();
            adContainerView.addView(mAdView);
            AdMobAds.getInstance(ChatActivity.this).loadBanner(mAdView, false);
        } catch (Exception e) {
        }
    }

    /**
     * Only dims the scan icon; it stays clickable, and the premium check happens in
     * selectMediaDialog's buttons.
     */
    private void lockFeatures() {
        try {
            binding.ivScan.setAlpha(0.3f);
        } catch (Exception e) {
        }
    }

    /**
     * onEndListening, onSendingMsg and onStartListening each make exactly one of the mic, stop
     * with spinner, or listening layouts visible, so the voice footer shows one state at a time.
     */
    private void onEndListening() {
        binding.micLayout.setVisibility(View.VISIBLE);
        binding.stopLayout.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.GONE);
        binding.listeningLayout.setVisibility(View.GONE);
    }

    private void onSendingMsg() {
        binding.micLayout.setVisibility(View.GONE);
        binding.stopLayout.setVisibility(View.VISIBLE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.listeningLayout.setVisibility(View.GONE);
    }

    /**
     * Paired with onStartSpeaking: while speech plays, the sound-off icon takes the menu icon's
     * place, and this restores the menu icon.
     */
    private void onSpeakingDone() {
        try {
            binding.ivMenu.setVisibility(View.VISIBLE);
            binding.ivSoundOff.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    private void onStartListening() {
        binding.micLayout.setVisibility(View.GONE);
        binding.stopLayout.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.GONE);
        binding.listeningLayout.setVisibility(View.VISIBLE);
    }

    private void onStartSpeaking() {
        try {
            binding.ivSoundOff.setVisibility(View.VISIBLE);
            binding.ivMenu.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Puts the footer back to the mic and cuts off any speech. A chat request already sent keeps
     * running; sendMessage's onResponse drops its reply because the caller sets isStopGenerating
     * first.
     */
    private void onStopSendingMsg() {
        try {
            binding.micLayout.setVisibility(View.VISIBLE);
            binding.stopLayout.setVisibility(View.GONE);
            binding.loadingProgress.setVisibility(View.GONE);
            binding.listeningLayout.setVisibility(View.GONE);
            textToSpeech.stop();
            onSpeakingDone();
        } catch (Exception e) {
        }
    }

    /**
     * Focus must be on the input before showSoftInput, which acts on the focused view. onCreate
     * calls this 500 ms after start when the focus extra is set.
     */
    private void openKeyboard() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.etMessage.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Switches to the full-screen voice layout and sets voice mode, so replies are spoken. Any
     * pending reply and speech are stopped and the keyboard is hidden first.
     */
    private void openVoiceCommand() {
        try {
            isStopGenerating = true;
            isVoiceModel = true;
            onStopSendingMsg();
            hideKeyboard(ChatActivity.this);
            binding.voiceLayout.setVisibility(View.VISIBLE);
            binding.mainLayout.setVisibility(View.GONE);
            binding.animationView.setAnimation(R.raw.voice_bot_anim);
        } catch (Exception e) {
        }
    }


    /**
     * sendMessage passes each finished reply here; the listener from initSpeechListener then swaps
     * the icons when speaking starts and ends.
     */
    final void playText(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PreferencesManager.getAiVoice() || isVoiceModel) {
                    // QUEUE_FLUSH: new text cuts off anything still being
                    // spoken. Speech happens only when AI voice is enabled or the voice screen is
                    // open.
                    textToSpeech.speak(text.trim(), TextToSpeech.QUEUE_FLUSH, null, "utterID");
                }
            }
        });

    }


    /**
     * Any premium-gated action ends here and opens the purchase screen.
     */
    private void premiumDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startInApp();
            }
        });
    }

    /**
     * Brings back the title and removes a trailing empty bot placeholder from the list and the
     * store; a bot message with text or a user message is left. Example: [welcome, "q", ""]
     * becomes [welcome, "q"]. Used after errors, dropped replies, at list setup and in onDestroy,
     * so an unanswered placeholder is not left stored.
     */
    final void removeTypingMsg() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (binding.titleView.getVisibility() == View.GONE) {
                        binding.titleView.setVisibility(View.VISIBLE);
                        binding.tvTyping.setVisibility(View.GONE);
                    }
                    if (messages.size() > 0) {
                        Message lastMessage = messages.get(messages.size() - 1);
                        if (lastMessage.getMessage().isEmpty() && lastMessage.isSentByBot()) {
                            messages.remove(messages.size() - 1);
                            Message.deleteMessage(ChatActivity.this, lastMessage);
                        }
                        adapter.notifyDataSetChanged();
                        setLayoutStackSetting();
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Upserts currentConversation by id into the list from Conversation.getConversations(), then
     * writes the whole list as JSON under "conversation_list" in the default SharedPreferences.
     * apply() writes asynchronously, so this is cheap enough for onPause. Errors are swallowed and
     * nothing is saved.
     */
    private void saveConversationHistory() {
        try {
            List<Conversation> conversationList = Conversation.getConversations();
            boolean isUpdated = false;

            // Traverse through the conversationList to find if the current conversation exists

            for (Conversation conversation : conversationList) {
                if (conversation.getId().equals(currentConversation.getId())) {
                    // If it exists, update it

                    int index = conversationList.indexOf(conversation);
                    // set() during the for-each is not a structural change and the loop breaks
                    // right after, so it does not trigger a ConcurrentModificationException; the
                    // add below happens after the loop for the same reason.
                    conversationList.set(index, currentConversation);
                    isUpdated = true;
                    break;
                }
            }

            if (!isUpdated) {
                conversationList.add(currentConversation);
            }

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ChatActivity.this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String json = gson.toJson(conversationList);
            editor.putString("conversation_list", json);
            editor.apply();
        } catch (Exception e) {
        }
    }


    /**
     * Scrolls to the newest item after each append.
     */
    private void scrollToEnd() {
        try {
            binding.recyclerView.smoothScrollToPosition(messages.size() - 1);
        } catch (Exception e) {

        }
    }

    /**
     * Camera and gallery are both gated by isPremium; otherwise the purchase screen opens. The
     * camera writes to a FileProvider URI kept in capturedImageUri and uses request 1; the gallery
     * uses request 2. Both continue in onActivityResult through cropping to OCR.
     * SplashActivity.isActive is set before leaving and cleared on any result.
     */
    private void selectMediaDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // This local binding shadows the activity's field inside the method.
        ItemMediaBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_media, null, false);
        bottomSheetDialog.setContentView(binding.getRoot());

        // Close button
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Camera button
        binding.cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MethodUtils.isPremium()) {
                    premiumDialog();
                } else {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        try {
                            File imageFile = MethodUtils.getImageFile(ChatActivity.this);
                            if (imageFile != null) {
                                SplashActivity.isActive = true;
                                capturedImageUri = FileProvider.getUriForFile(ChatActivity.this, getPackageName() + ".provider", imageFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                                startActivityForResult(takePictureIntent, 1);
                                bottomSheetDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Photo button
        binding.photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MethodUtils.isPremium()) {
                    premiumDialog();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        SplashActivity.isActive = true;
                        startActivityForResult(intent, 2);
                        bottomSheetDialog.dismiss();
                    }
                }
            }
        });

        bottomSheetDialog.show();

    }


    /**
     * Runs 100 ms after a list change so that the RecyclerView has laid out its children. If every
     * item fits on screen, items stack from the top; once they overflow, stack-from-end keeps the
     * newest message at the bottom and further checks stop. Example: 3 items and 3 children stay
     * at the top; 20 items and 8 children switch to from-end.
     */
    private void setLayoutStackSetting() {
        if (!checkBackStackSettings) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    int adapterItemCount = adapter.getItemCount();
                    if (adapterItemCount <= binding.recyclerView.getChildCount()) {
                        layoutManager.setStackFromEnd(false);
                        // Setting the same layout manager again forces a relayout with the new
                        // stacking mode.
                        binding.recyclerView.setLayoutManager(layoutManager);
                    } else {
                        checkBackStackSettings = false;
                        layoutManager.setStackFromEnd(true);
                        binding.recyclerView.setLayoutManager(layoutManager);
                    }

                } catch (Exception e) {
                }
            }
        }, 100);
    }

    /**
     * Premium users lose the upgrade banner and button and get the scan icon at full opacity.
     * Others get the dimmed icon, the upgrade UI and a hidden remaining-messages label. Runs in
     * onResume and after the purchase screen returns (2211).
     */
    private void setUpUI() {
        if (MethodUtils.isPremium()) {
            binding.layoutPremium.setVisibility(View.GONE);
            binding.upgradeBtn.setVisibility(View.GONE);
            unlockFeatures();
        } else {

            lockFeatures();
            binding.upgradeBtn.setVisibility(View.VISIBLE);
            binding.layoutPremium.setVisibility(View.VISIBLE);
            binding.tvLeftMsgs.setVisibility(View.GONE);
        }
    }


    /**
     * The adapter is created over an empty list, then messages is replaced by the stored list for
     * this conversation (or a new list when none is stored) and passed to the adapter through
     * setMessageList. removeTypingMsg runs first to clear a placeholder left from an earlier
     * session, then the welcome message is added for empty chats. Adapter callbacks speak or stop
     * a single message through the shared TextToSpeech.
     */
    private void setupChatList() {
        try {
            messages = new ArrayList<>();
            adapter = new ChatterbotAdapter(messages, this, new ChatterbotAdapter.CallBack() {
                @Override
                public void onSpeak(String text) {
                    try {
                        textToSpeech.speak(text.trim(), TextToSpeech.QUEUE_FLUSH, null, "utterID");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onStopSpeech() {
                    try {
                        textToSpeech.stop();
                    } catch (Exception e) {
                    }
                }
            });
            List<Message> msgList = Message.getMessages(currentConversation.getId());
            if (msgList != null) {
                messages = msgList;
            } else {
                messages = new ArrayList<>();
            }
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            removeTypingMsg();
            adapter.setMessageList(this, messages);
            showWelcomeMessage();
            setLayoutStackSetting();
            showRegenerateBtn();
        } catch (Exception e) {
        }
    }

    /**
     * Without an API key, the footer and list are hidden and no client is created. With one, the
     * client starts in moderation mode and is given the key, max tokens and temperature. Both
     * numeric preferences must hold text that Double.parseDouble accepts, since they are parsed
     * here directly.
     */
    private void setupChatterBot() {
        if (PreferencesManager.getOpenAIAPIKey().isEmpty()) {
            Toast.makeText(ChatActivity.this, getString(NPFog.d(2072469315)), Toast.LENGTH_SHORT).show();
            binding.chatFooter.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.chatFooter.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            chatGPTAIClient = new ChatGPTAIClient();
            chatGPTAIClient.setTool("ai_chat");
            changeToModerationPref();
            chatGPTAIClient.setApiKey(PreferencesManager.getOpenAIAPIKey());
            chatGPTAIClient.setMaxTokens(Double.parseDouble(PreferencesManager.getOpenAIMaxTokens()));
            chatGPTAIClient.setTemperature(Double.parseDouble(PreferencesManager.getOpenAITemperature()));
        }
    }


    /**
     * Builds a plain-text transcript from the stored messages, each preceded by a user or bot
     * label line and followed by a blank line, then adds a closing line and the store page for
     * this package, and opens a share chooser. If the stored list is null, the loop throws, the
     * catch ends the method, and only the first toast appears.
     */
    private void shareConversation(String conversationId) {
        try {
            Toast.makeText(this, getString(NPFog.d(2072468629)), Toast.LENGTH_SHORT).show();
            List<Message> messages = Message.getMessages(conversationId);
            String shareText = "";
            for (Message msg : messages) {
                if (msg.isSentByUser()) {
                    shareText = shareText + getString(NPFog.d(2072469284)) + "\n" + msg.getMessage() + "\n\n";
                } else {
                    shareText = shareText + getString(NPFog.d(2072468778)) + "\n" + msg.getMessage() + "\n\n";
                }
            }
            shareText = shareText + getString(NPFog.d(2072468772)) + " " + getString(NPFog.d(2072468851)) + "\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, getString(NPFog.d(2072469322))));
        } catch (Exception e) {
        }
    }

    /**
     * Built once and kept in continueChatDialog; later calls only show it again if hidden. Close
     * dismisses it, continue opens the purchase screen, and unlock runs showRewardAd, whose
     * callback sends CONTINUE as a regenerate request so the truncated answer stays and a new one
     * is added.
     */
    private void showContinueChatDialog() {
        try {
            if (this.continueChatDialog == null) {
                this.continueChatDialog = new Dialog(this);
                this.continueChatDialog.setContentView(NPFog.d(2073648405));
                this.continueChatDialog.setCancelable(false);
                TextView continueBtn = this.continueChatDialog.findViewById(NPFog.d(2073845311));
                TextView unlockBtn = this.continueChatDialog.findViewById(NPFog.d(2073845450));
                ImageView closeBtn = this.continueChatDialog.findViewById(NPFog.d(2073844787));
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        continueChatDialog.dismiss();
                    }
                });

                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startInApp();
                    }
                });

                unlockBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRewardAd(new RewardCallback() {
                            @Override
                            public void onEarned() {
                                try {
                                    sendMessage(true, CONTINUE);
                                    continueChatDialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
            }

            // The isShowing check stops a second show when both the truncation and content-filter
            // paths ask for the dialog.
            if (this.continueChatDialog != null && !continueChatDialog.isShowing()) {
                this.continueChatDialog.show();
            }

        } catch (Exception e) {
        }
    }


    /**
     * Callers include OkHttp callback threads, so the toast and state changes are posted to the UI
     * thread. Status 429 gets its own message; every other error shows the raw message, which may
     * be null for some exceptions.
     */
    final void showError(String errorMsg, int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 429) {
                    Toast.makeText(ChatActivity.this, ChatActivity.this.getString(NPFog.d(2072468638)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChatActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
                // Any error ends the request, drops the pending placeholder and restores the
                // send/regenerate buttons.
                isStopGenerating = true;
                removeTypingMsg();
                showRegenerateBtn();
            }
        });

    }

    /**
     * Only opens LoadingActivity when an interstitial is ready; on its return with
     * REQUEST_AD_LOADING, onActivityResult shows the ad.
     */
    final void showInterstitialAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdMobAds.getInstance(ChatActivity.this).isInterstitialAvailable()) {
                    startActivityForResult(new Intent(ChatActivity.this, LoadingActivity.class), REQUEST_AD_LOADING);
                }
            }
        });
    }


    /**
     * The seek bar has four steps mapped to speech rates by rate = (progress + 1) / 2, and the
     * checks below invert that mapping to set the current position. A stored rate other than 0.5,
     * 1, 1.5 or 2 matches no check and leaves the bar at its default. Turning the AI voice off
     * resets the rate to 1.
     */
    private void showMenuDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        ItemChatMenuBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_chat_menu, null, false);
        bottomSheetDialog.setContentView(binding.getRoot());


        binding.aiChatVoiceSwitch.setChecked(PreferencesManager.getAiVoice());

        if (PreferencesManager.getAiVoice()) {
            binding.voiceRate.setVisibility(View.VISIBLE);

        } else {
            // With the voice off, the stored rate is reset to 1 before the row is hidden.
            PreferencesManager.setSpeechRate(1);
            binding.voiceRate.setVisibility(View.GONE);

        }

        // The exact float comparisons are reliable because 0.5, 1.0, 1.5 and 2.0 are all exact in
        // binary.
        if (PreferencesManager.getSpeedRate() == 0.5f) {
            binding.seekBar.setProgress(0);
        }


        if (PreferencesManager.getSpeedRate() == 1.0f) {
            binding.seekBar.setProgress(1);
        }


        if (PreferencesManager.getSpeedRate() == 1.5f) {
            binding.seekBar.setProgress(2);
        }


        if (PreferencesManager.getSpeedRate() == 2.0f) {
            binding.seekBar.setProgress(3);
        }


        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Example: progress 2 gives (2 + 1) / 2f = 1.5, which is stored and applied at
                    // once to the shared TextToSpeech.
                    PreferencesManager.setSpeechRate((seekBar.getProgress() + 1) / 2f);
                    textToSpeech.setSpeechRate(PreferencesManager.getSpeedRate());
                } catch (Exception e) {
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Toggles the preference, then mirrors it into the switch and shows or hides the rate row
        // using the same mapping as when the sheet opens.
        binding.aiChatVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PreferencesManager.setAiVoice(!PreferencesManager.getAiVoice());
                    binding.aiChatVoiceSwitch.setChecked(PreferencesManager.getAiVoice());

                    if (PreferencesManager.getAiVoice()) {
                        binding.voiceRate.setVisibility(View.VISIBLE);

                        if (PreferencesManager.getSpeedRate() == 0.5f) {
                            binding.seekBar.setProgress(0);
                        }


                        if (PreferencesManager.getSpeedRate() == 1.0f) {
                            binding.seekBar.setProgress(1);
                        }


                        if (PreferencesManager.getSpeedRate() == 1.5f) {
                            binding.seekBar.setProgress(2);
                        }


                        if (PreferencesManager.getSpeedRate() == 2.0f) {
                            binding.seekBar.setProgress(3);
                        }
                    } else {
                        PreferencesManager.setSpeechRate(1);
                        binding.voiceRate.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                }

            }
        });

        // REORDER_TO_FRONT together with CLEAR_TOP brings an existing history screen forward
        // instead of stacking another copy.
        binding.chatHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(ChatActivity.this, HistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        binding.shareChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                shareConversation(currentConversation.getId());
            }
        });

        // Deletes the conversation through Conversation, empties the on-screen list and closes
        // this screen 100 ms later. Any exception shows the generic error string instead.
        binding.deleteChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (currentConversation != null) {
                        Conversation.deleteChatConversation(ChatActivity.this, currentConversation);
                        messages.clear();
                        bottomSheetDialog.dismiss();
                        Toast.makeText(ChatActivity.this, getString(NPFog.d(2072468965)), Toast.LENGTH_SHORT).show();
                        adapter.notifyDataChanged(messages);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    Toast.makeText(ChatActivity.this, getString(NPFog.d(2072469315)), Toast.LENGTH_SHORT).show();
                }
            }
        });
        bottomSheetDialog.show();
    }


    /**
     * Posted so that doOCR can call it from any thread; a dialog that is already showing is left
     * alone.
     */
    private void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * A rating the user makes marks the app as rated, closes the dialog and opens the store page
     * 500 ms later. fromUser is checked inside the delayed runnable, so changes made by code are
     * ignored. The dialog is shown only while the activity is neither finishing nor destroyed.
     */
    private void showRateUsDialog() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(NPFog.d(2073648420));
            TextView skipBtn = dialog.findViewById(NPFog.d(2073845248));
            ImageView cancel = dialog.findViewById(NPFog.d(2073844787));
            RatingBar ratingBar = dialog.findViewById(NPFog.d(2073845523));
            skipBtn.setText(getString(NPFog.d(2072468770)));

            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (fromUser) {
                                PreferencesManager.setAppRated(true);
                                dialog.dismiss();
                                MethodUtils.rateApp(ChatActivity.this);
                            }
                        }
                    }, 500);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            skipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            if (!isFinishing() && !isDestroyed()) {
                runOnUiThread(dialog::show);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides stop and shows regenerate once at least two messages exist, such as the welcome
     * message plus one question; with fewer, send is shown instead.
     */
    final void showRegenerateBtn() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.btnStop.setVisibility(View.GONE);
                    binding.btnSend.setVisibility(View.GONE);
                    if (messages.size() >= 2) {
                        binding.btnRegenerate.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnSend.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog, then three posted steps run in order: a toast with
     * dismissal of the dialog, a second dismissal check, and the callback. Called from a click on
     * the UI thread, so each post runs at once.
     */
    private void showRewardAd(RewardCallback rewardCallback) {
        ProgressDialog progressDialog = new ProgressDialog(ChatActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(NPFog.d(2072468560)));
        progressDialog.show();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Toast.makeText(ChatActivity.this, getString(NPFog.d(2072468567)), Toast.LENGTH_SHORT).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardCallback.onEarned();
            }
        });


    }


    /**
     * Shown while the input holds text, replacing the regenerate and stop buttons.
     */
    private void showSendBtn() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.btnSend.setVisibility(View.VISIBLE);
                binding.btnRegenerate.setVisibility(View.GONE);
                binding.btnStop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown when the input is empty and a reply is in flight, as chosen by afterTextChanged.
     */
    final void showStopAIBtn() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.btnRegenerate.setVisibility(View.GONE);
                    binding.btnSend.setVisibility(View.GONE);
                    binding.btnStop.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Skipped for topic-suggestion launches and non-empty chats. An empty placeholder appears
     * first as a typing indicator, and one second later the greeting replaces it, spoken when
     * voice is on. The greeting is stored by the separate Message.addMessage call, because
     * addMessage's replace branch does not store it.
     */
    private void showWelcomeMessage() {
        try {
            if (fromSuggestion) {

            } else {
                if (messages.size() == 0) {
                    adapter.isType = true;
                    addMessage("add_message", "", false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (PreferencesManager.getAiVoice() || isVoiceModel) {
                                    textToSpeech.speak(getString(R.string.hello_how_can_i_assist_you), TextToSpeech.QUEUE_FLUSH, null);
                                }
                            } catch (Exception e) {
                            }
                            addMessage("welcome_message", getString(R.string.hello_how_can_i_assist_you), false);
                            Message.addMessage(ChatActivity.this, getChatMessage("welcome_message", getString(R.string.hello_how_can_i_assist_you), false));
                        }
                    }, 1000);

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the purchase screen with request 2211, on whose return onActivityResult re-runs
     * setUpUI.
     */
    private void startInApp() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ChatActivity.this, getString(NPFog.d(2072469252)), Toast.LENGTH_SHORT).show();
                startActivityForResult(new Intent(ChatActivity.this, InAppActivity.class), 2211);
            }
        });
    }

    /**
     * The language picked in the languages dialog overrides the global input/output language, and
     * LanguageFormatter turns the code into a locale tag, keeping the raw code if that throws.
     * Partial results are requested, although onPartialResults ignores them. Nothing starts when
     * the recognizer is null.
     */
    private void startListening() {
        try {

            String language = PreferencesManager.getLanguageCodeForInOutput();
            if (this.outPutPref != null) {
                language = this.outPutPref.getLanguage().getCode();
            }

            try {
                language = LanguageFormatter.getFormattedLocale(language);
            } catch (Exception e) {
            }


            // Start listening for user's voice input
            Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, false);
            if (speechRecognizer != null) {
                speechRecognizer.startListening(recognizerIntent);
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores full opacity on the scan icon for premium users.
     */
    private void unlockFeatures() {
        try {
            binding.ivScan.setAlpha(1f);
        } catch (Exception e) {
        }
    }


    /**
     * Sorts conversations newest first. Comparing c2 to c1 reverses the order, so times 200 and
     * 100 come out as 200 then 100. The list is sorted in place as returned by
     * Conversation.getConversations().
     */
    private void updateConversations() {
        try {
            Collections.sort(Conversation.getConversations(), new Comparator<Conversation>() {
                @Override
                public int compare(Conversation c1, Conversation c2) {
                    return Double.compare(c2.getTime(), c1.getTime());
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Merges locally counted requests into the shared counters. The current remote values are read
     * once, positive ones are added to the pending local counts, the sums are written back, and
     * the local counts go to zero. Example: remote gpt4 = 10 and local 2 writes 12 and leaves
     * local 0.
     */
    private void updateRequestGPTCounter() {
        fetchDB = true;
        // The listener gets the current data once and is then dropped, so the writes below don't
        // feed back in and no listener outlives the call. fetchDB is cleared on that callback.
        FirebaseDB.getFirebaseRequestCounterRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // fetchDB is set just before the read and cleared on its first delivery, so the
                // merge runs once per call.
                if (fetchDB) {
                    fetchDB = false;
                    if (dataSnapshot != null) {
                        try {

                            int g4 = dataSnapshot.child("gpt4").getValue(Integer.class);
                            if (g4 > 0) {
                                Const.gpt4Counter = Const.gpt4Counter + g4;
                            }

                            int g3 = dataSnapshot.child("gpt3_5").getValue(Integer.class);
                            if (g3 > 0) {
                                Const.gpt3_5Counter = Const.gpt3_5Counter + g3;
                            }


                            int g4_t = dataSnapshot.child("gpt4_turbo").getValue(Integer.class);
                            if (g4_t > 0) {
                                Const.gpt4TurboCounter = Const.gpt4TurboCounter + g4_t;
                            }
                        } catch (Exception e) {
                        }
                    }

                    try {
                        FirebaseDB.getFirebaseRequestCounterRef().child("gpt4").setValue(Const.gpt4Counter);
                        FirebaseDB.getFirebaseRequestCounterRef().child("gpt3_5").setValue(Const.gpt3_5Counter);
                        FirebaseDB.getFirebaseRequestCounterRef().child("gpt4_turbo").setValue(Const.gpt4TurboCounter);

                        // Zeroing after the write means the next onPause does not add the same
                        // requests again.
                        Const.gpt4Counter = 0;
                        Const.gpt3_5Counter = 0;
                        Const.gpt4TurboCounter = 0;
                    } catch (Exception e) {
                        Const.gpt4Counter = 0;
                        Const.gpt3_5Counter = 0;
                        Const.gpt4TurboCounter = 0;
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }


    /**
     * Same read-add-write-reset cycle as updateRequestGPTCounter, but on this user's own counter
     * node and the *User counts, which onPause fills for premium users.
     */
    private void updateRequestGPTCounterUser() {
        fetchDBUser = true;
        FirebaseDB.getMyInAppCounterRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (fetchDBUser) {
                    fetchDBUser = false;
                    if (dataSnapshot != null) {
                        try {
                            int g4 = dataSnapshot.child("gpt4").getValue(Integer.class);
                            if (g4 > 0) {
                                Const.gpt4CounterUser = Const.gpt4CounterUser + g4;
                            }

                            int g3 = dataSnapshot.child("gpt3_5").getValue(Integer.class);
                            if (g3 > 0) {
                                Const.gpt3_5CounterUser = Const.gpt3_5CounterUser + g3;
                            }

                            int g4_t = dataSnapshot.child("gpt4_turbo").getValue(Integer.class);
                            if (g4_t > 0) {
                                Const.gpt4TurboCounterUser = Const.gpt4TurboCounterUser + g4_t;
                            }
                        } catch (Exception e) {
                        }
                    }

                    try {
                        FirebaseDB.getMyInAppCounterRef().child("gpt4").setValue(Const.gpt4CounterUser);
                        FirebaseDB.getMyInAppCounterRef().child("gpt3_5").setValue(Const.gpt3_5CounterUser);
                        FirebaseDB.getMyInAppCounterRef().child("gpt4_turbo").setValue(Const.gpt4TurboCounterUser);

                        Const.gpt4CounterUser = 0;
                        Const.gpt3_5CounterUser = 0;
                        Const.gpt4TurboCounterUser = 0;
                    } catch (Exception e) {
                        Const.gpt4CounterUser = 0;
                        Const.gpt3_5CounterUser = 0;
                        Const.gpt4TurboCounterUser = 0;
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }


    /**
     * Blank text returns before anything is added. Otherwise the raw text is sent to the
     * moderation endpoint, and the user message plus an empty placeholder appear at once. An
     * unflagged first result passes the original text to the callback on the UI thread. A flagged
     * one replaces the question with a notice from the bot. HTTP and parse errors go to showError,
     * which drops the placeholder.
     */
    public void callInputModerationAPI(CallBack callback, String msg) {
        if (TextUtils.isEmpty(msg.trim())) {
            return;
        }

        // Covers the case where setupChatterBot found no API key and created no client.
        if (chatGPTAIClient == null) {
            chatGPTAIClient = new ChatGPTAIClient();
            chatGPTAIClient.setTool("ai_chat");
        }
        changeToModerationPref();
        chatGPTAIClient.setPrompt(msg);

        // The flag goes to false before the input is cleared, so the TextWatcher fired by
        // setText("") shows the stop button rather than regenerate.
        isStopGenerating = false;
        binding.etMessage.setText("");

        // isType false makes the user message take the append branch, so it is stored; switching
        // to true before the empty placeholder lets the later reply replace that placeholder.
        adapter.isType = false;
        addMessage("add_message", msg, true);
        adapter.isType = true;
        addMessage("add_message", "", false);
        try {
            chatGPTAIClient.generateResponse(new Callback() {
                public void onFailure(Call call, IOException e) {


                    showError(e.getMessage(), -1);
                }

                public void onResponse(Call call, Response response) throws IOException {

                    // The moderation reply is read as results[0].flagged; a body without that
                    // structure throws and ends in showError.
                    if (response.isSuccessful()) {
                        try {
                            JSONObject myResponse = new JSONObject(response.body().string());
                            JSONArray results = myResponse.getJSONArray("results");
                            JSONObject result = results.getJSONObject(0);
                            boolean flagged = result.getBoolean("flagged");
                            if (!flagged) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onSuccess(msg);
                                        }
                                    }
                                });

                            } else {
                                // deleteLastQuestion and the addMessage below are both posted from
                                // this OkHttp thread and run on the main thread in that order, so
                                // the notice lands after the question and placeholder are gone.
                                deleteLastQuestion();
                                // With isType false the notice is appended and stored as a bot
                                // message instead of replacing anything.
                                adapter.isType = false;
                                addMessage("add_message", getString(NPFog.d(2072468482)), false);
                            }
                        } catch (Exception e) {
                            showError(e.getMessage(), -1);
                        }

                    } else {

                        showError(response.message(), response.code());
                    }
                }
            });
        } catch (Exception e) {

            showError(e.getMessage(), -1);
        }
    }


    /**
     * Any result clears SplashActivity.isActive, which the media picker set before leaving. The
     * camera (1) and gallery (2) results feed the crop screen; the crop result is turned into a
     * bitmap and sent to OCR, whose text is appended to the input. 2211 refreshes the premium UI,
     * and REQ_MIC appends recognized speech for premium users or opens the purchase screen one
     * second later for others.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            SplashActivity.isActive = false;

            if (requestCode == REQUEST_AD_LOADING) {
                AdMobAds.getInstance(ChatActivity.this).showInterstitial();
            }
            // Only a successful crop reaches OCR. The OCR callback runs on the worker thread,
            // hence the post before touching views or showing a toast.
            if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        Bitmap bitmap = MethodUtils.uriToBitmap(ChatActivity.this, resultUri);
                        doOCR(resultUri, new ArrayList<>(Collections.singletonList(bitmap)), new OCRCallBack() {
                            @Override
                            public void onComplete(String result) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (result.trim().isEmpty()) {
                                                Toast.makeText(ChatActivity.this, getString(NPFog.d(2072468717)), Toast.LENGTH_SHORT).show();
                                            } else {
                                                binding.etMessage.append(result.trim());
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });


                            }
                        });
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 1) {
                // Uses the FileProvider URI set before launching the camera, since the image was
                // written there rather than returned in data.
                if (resultCode == RESULT_OK) {
                    if (capturedImageUri != null) {
                        doUCrop(capturedImageUri);
                    }
                }
            } else if (requestCode == 2) {
                // The gallery returns the picked image's URI in data, which goes straight to
                // cropping.
                if (resultCode == RESULT_OK && data != null) {
                    doUCrop(data.getData());
                }
            }
            // Returning from the purchase screen may have changed premium state, so the locked or
            // unlocked UI is rebuilt.
            if (requestCode == 2211) {
                setUpUI();
            }

            if (requestCode == REQ_MIC && resultCode == RESULT_OK) {
                if (data != null) {
                    if (MethodUtils.isPremium()) {
                        ArrayList result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String spokenText = result.get(0).toString();
                        if (binding.etMessage.getText().toString().length() >= 0) {
                            binding.etMessage.append(spokenText);
                        } else {
                            binding.etMessage.setText(spokenText);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startInApp();
                            }
                        }, 1000);
                    }


                }

            }


        } catch (Exception e) {

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout; every later view access goes through this binding.
        binding = DataBindingUtil.setContentView(ChatActivity.this, R.layout.activity_chat);
        // TextToSpeech initialises asynchronously. Only on SUCCESS are the engine, rate and
        // utterance listener set, and that happens on a new thread, which is why
        // initSpeechListener posts back to the UI thread.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            textToSpeech.setEngineByPackageName("com.google.android.tts");
                            textToSpeech.setSpeechRate(PreferencesManager.getSpeedRate());
                            initSpeechListener();
                        }
                    }).start();
                }
            }
        });
        try {
            // Keeps the display on for as long as this screen is visible.
            ChatActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
        }
        try {
            // Extras are read before setup because setupChatList and the end of onCreate depend on
            // the conversation and the suggestion, voice and auto-send flags.
            currentConversation = getIntent().getParcelableExtra(CURRENT_CON_EXTRA);
            focusKeyboard = getIntent().getBooleanExtra(FOCUS_KEYBOARD_EXTRA, false);
            isVoiceModel = getIntent().getBooleanExtra(VOICE_COMMAND_EXTRA, false);
            fromSuggestion = getIntent().getBooleanExtra(TOPIC_EXTRA, false);
            autoSend = getIntent().getBooleanExtra(AUTO_EXTRA, false);
            isFromPremium = getIntent().getBooleanExtra(PREMIUM_EXTRA, false);
        } catch (Exception e) {
        }

        // Starts from the default language, format, length and tone; only the language is shown in
        // the header and used by startListening.
        this.outPutPref = new OutPutPref(MethodUtils.defaultLanguage(this), MethodUtils.defaultFormat(this), MethodUtils.defaultLength(this), MethodUtils.defaultTone(this));
        binding.ivFlag.setImageResource(this.outPutPref.getLanguage().getFlag());
        binding.tvLanguage.setText(this.outPutPref.getLanguage().getName());
        initProgressDialog();
        showSendBtn();

        // Must run before setupChatList: the welcome placeholder is a bot message, and
        // getChatMessage reads the client's request time and model for it.
        setupChatterBot();
        setupChatList();
        loadBanner();
        initSpeechRecognizer();
        // The 500 ms delay lets the layout and window settle before the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (focusKeyboard) {
                    openKeyboard();
                }
            }
        }, 500);

        binding.inputLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguagesDialog();
            }
        });

        // Stops a voice capture in progress and returns the footer to the mic state.
        binding.ivStopListening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStopGenerating = true;
                onStopSendingMsg();
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
            }
        });

        binding.micLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndRequestAudioPermission();
            }
        });
        binding.stopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStopGenerating = true;
                onStopSendingMsg();
            }
        });
        // Leaving voice mode stops any reply and speech and may show an interstitial; the voice
        // layout is swapped for the chat layout 200 ms later.
        binding.closeVoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStopGenerating = true;
                onStopSendingMsg();
                showInterstitialAd();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.voiceLayout.setVisibility(View.GONE);
                        binding.mainLayout.setVisibility(View.VISIBLE);
                    }
                }, 200);
            }
        });


        // Text in the input shows send and hides scan; an empty input shows scan plus stop or
        // regenerate depending on isStopGenerating.
        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (binding.etMessage.getText().toString().trim().length() > 0) {
                        binding.ivScan.setVisibility(View.GONE);
                        showSendBtn();
                    } else {
                        binding.ivScan.setVisibility(View.VISIBLE);
                        // With an empty input the footer shows stop while a request is in flight
                        // and regenerate when idle. isStopGenerating is false only between sending
                        // and the reply, an error or a stop.
                        if (isStopGenerating) {
                            showRegenerateBtn();
                        } else {
                            showStopAIBtn();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // Sends a fixed regenerate instruction as a generate request; sendMessage removes the last
        // bot answer first, then waits for a new one.
        binding.btnRegenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String prompt = "Generate a new answer for previous query";
                    sendMessage(true, prompt);
                    AdMobAds.getInstance(ChatActivity.this).canShowNextAd = true;
                } catch (Exception e) {
                }
            }
        });
        // Only sets the flag; the reply already requested is thrown away when it arrives in
        // sendMessage's onResponse.
        binding.btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStopGenerating = true;
            }
        });

        binding.ivSoundOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    textToSpeech.stop();
                    onSpeakingDone();
                } catch (Exception e) {
                }
            }
        });

        binding.ivMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVoiceCommand();
            }
        });

        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMediaDialog();
                AdMobAds.getInstance(ChatActivity.this).canShowNextAd = true;
            }
        });

        // Sends the trimmed input through moderation; empty text is ignored there.
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = binding.etMessage.getText().toString().trim();
                callModerationAndSendMessage(msg);
                AdMobAds.getInstance(ChatActivity.this).canShowNextAd = true;
            }
        });

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuDialog();
                AdMobAds.getInstance(ChatActivity.this).canShowNextAd = true;
            }
        });


        binding.upgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatActivity.this, InAppActivity.class);
                startActivityForResult(intent, 2211);
                AdMobAds.getInstance(ChatActivity.this).canShowNextAd = true;
            }
        });


        binding.tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInApp();
            }
        });

        binding.ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        // At most one launch mode applies: auto-send submits the stored question, a suggestion
        // prefills it (append leaves the cursor at the end), and voice mode opens the voice
        // screen.
        if (autoSend) {
            callModerationAndSendMessage(currentConversation.getQuestion());
        } else if (fromSuggestion) {
            binding.etMessage.setText("");
            binding.etMessage.append(currentConversation.getQuestion());
        } else if (isVoiceModel) {
            openVoiceCommand();
        }
    }

    @Override
    protected void onDestroy() {
        // The recognizer and TextToSpeech hold system resources and are released here; errors are
        // ignored so that super.onDestroy still runs.
        try {

            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }

            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
            binding.animationView.cancelAnimation();
        } catch (Exception e) {
        }

        // Clears an unanswered placeholder so it does not stay stored; on the UI thread the posted
        // work runs immediately.
        removeTypingMsg();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        try {
            // A chat with only the welcome message is not added to the saved history.
            if (messages.size() > 1) {
                saveConversationHistory();
            }
        } catch (Exception e) {

        }
        // Counters are flushed only when request counting is enabled and at least one count is
        // positive.
        if (PreferencesManager.isOpenAIRequestCounter() && (Const.gpt4Counter > 0 || Const.gpt3_5Counter > 0 || Const.gpt4TurboCounter > 0)) {
            if (MethodUtils.isPremium()) {
                // For premium users the same counts are also credited to their own counter node
                // before the shared counters are updated.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the code used by both permission request paths.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // A denial without a rationale is treated as permanent, so the user is sent to
                // settings; otherwise a denial toast is shown.
                startListening();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {


                showSettingsDialog();
            } else {

                Toast.makeText(ChatActivity.this, getString(NPFog.d(2072468623)), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Re-applies the premium UI and banner state each time the screen returns, and closes
     * alertDialog if it is still open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setUpUI();

        dismissBannerAd();
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * With isGenerate false the prompt must be non-empty and callInputModerationAPI has already
     * added the placeholder; with isGenerate true the previous answer is removed (except for
     * CONTINUE) and a new placeholder is added here. The client is switched to chat mode and
     * receives the full prompt from getPrompt. The reply, trimmed of leading whitespace and
     * carrying notes for truncation or filtering, replaces the placeholder, is stored and spoken,
     * then the continue or rate dialogs may follow.
     */
    public void sendMessage(boolean isGenerate, String prompt) {

        if (TextUtils.isEmpty(prompt)) {
            if (!isGenerate) {
                return;
            }
        }

        changeToChatPref();
        String finalPrompt = getPrompt(prompt);
        chatGPTAIClient.setPrompt(finalPrompt);
        // isType true makes the reply's addMessage replace the placeholder rather than append.
        adapter.isType = true;

        if (isGenerate) {
            if (!prompt.equals(CONTINUE)) {
                deleteLastAnswer();
            }
            // New placeholder for the regenerated answer. On a normal send, callInputModerationAPI
            // has already added it, and cleared the flag, so a stop tapped since then stands.
            addMessage("add_message", "", false);
            isStopGenerating = false;
        }

        binding.etMessage.setText("");
        try {
            chatGPTAIClient.generateResponse(new Callback() {
                public void onFailure(Call call, IOException e) {


                    showError(e.getMessage(), -1);
                }

                public void onResponse(Call call, Response response) throws IOException {
                    // Stop was tapped while the reply was fetched: it is dropped, and regenerate
                    // is offered.
                    if (isStopGenerating) {
                        response.close();
                        removeTypingMsg();
                        showRegenerateBtn();
                        return;
                    }

                    // Counters, the idle state and the regenerate button are set before the body
                    // is parsed, so a parse failure still goes to showError.
                    if (response.isSuccessful()) {
                        try {
                            if (PreferencesManager.isOpenAIRequestCounter()) {
                                Const.gpt4Counter = Const.gpt4Counter + 1;
                                Const.gpt4TurboCounter = Const.gpt4TurboCounter + 1;
                            }
                            isStopGenerating = true;
                            showRegenerateBtn();
                            Const.rateUsCounter += 1;
                            // Reads choices[0].message.content and choices[0].finish_reason from
                            // the chat-completion JSON.
                            JSONObject myResponse = new JSONObject(response.body().string());
                            JSONArray choices = myResponse.getJSONArray("choices");
                            JSONObject choice = choices.getJSONObject(0);
                            JSONObject messageObject = choice.getJSONObject("message");
                            String msg = messageObject.getString("content");
                            String finish_reason = choice.getString("finish_reason");
                            // "length" means the token limit cut the reply, and a note is
                            // appended; "content_filter" appends a different note.
                            if (finish_reason.equals("length")) {
                                msg = msg + "\n\n" + getString(NPFog.d(2072469349));
                            } else if (finish_reason.equals("content_filter")) {
                                msg = msg + "\n\n" + getString(NPFog.d(2072469348));
                            }

                            // Example: "\n\n  Hello" becomes "Hello", since the pattern strips all
                            // leading whitespace once the reply starts with a newline.
                            if (msg.startsWith("\n")) {
                                msg = msg.replaceFirst("^\\s*", "");
                            }

                            String finalMSg = msg;
                            boolean isTruncated = false;
                            if (finish_reason.equals("length")) {
                                isTruncated = true;
                            }

                            boolean finalIsTruncated = isTruncated;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    playText(finalMSg);
                                    // For a filtered reply the chat shows a fixed explanation
                                    // instead of the model text, and the continue dialog follows.
                                    if (finish_reason.equals("content_filter")) {
                                        String reason = getString(NPFog.d(2072469348));
                                        reason = reason + "\n" + "\n";
                                        reason = reason + getString(NPFog.d(2072469347));
                                        addMessage("add_message", reason, false);
                                        // addMessage only replaces the placeholder and does not
                                        // store it, so the reply is stored here; getChatMessage
                                        // builds a second Message with a new timestamp for that.
                                        Message.addMessage(ChatActivity.this, getChatMessage("add_message", reason, false));
                                        showContinueChatDialog();
                                        checkRateUs();
                                    } else {
                                        addMessage("add_message", finalMSg, false);
                                        Message.addMessage(ChatActivity.this, getChatMessage("add_message", finalMSg, false));
                                        // A truncated reply offers the continue dialog instead of
                                        // the rate prompt.
                                        if (finalIsTruncated) {
                                            checkContinueChatDialog();
                                        } else {
                                            checkRateUs();
                                        }
                                    }
                                }
                            });

                        } catch (Exception e) {

                            showError(e.getMessage(), -1);
                        }

                    } else {

                        showError(response.message(), response.code());
                    }
                }
            });
        } catch (Exception e) {
            showError(e.getMessage(), -1);
        }
    }

    /**
     * This local binding shadows the activity's field, so the header views are reached through
     * ChatActivity.this.binding. Picking a language replaces outPutPref, which startListening
     * reads; the search box filters the adapter as the text changes. The sheet is not closed by
     * touches outside it.
     */
    public void showLanguagesDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        ItemLanguagesDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_languages_dialog, null, false);
        bottomSheetDialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(getString(NPFog.d(2072468659)));
        binding.listView.setNestedScrollingEnabled(true);


        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });


        LanguageAdapter adapter = new LanguageAdapter(ChatActivity.this, Const.languageList, this.outPutPref, new LanguageAdapter.CallBack() {
            @Override
            public void onItemSelected(OutPutPref selectedItem) {
                ChatActivity.this.outPutPref = selectedItem;
                ChatActivity.this.binding.ivFlag.setImageResource(ChatActivity.this.outPutPref.getLanguage().getFlag());
                ChatActivity.this.binding.tvLanguage.setText(ChatActivity.this.outPutPref.getLanguage().getName());
                bottomSheetDialog.dismiss();
            }
        });
        binding.listView.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // Expanding the search view and then clearing focus shows the field open without grabbing
        // focus.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();

        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }


    /**
     * onComplete is called on doOCR's worker thread.
     */
    interface OCRCallBack {
        void onComplete(String result);
    }

    interface RewardCallback {
        void onEarned();
    }

    /**
     * onSuccess receives the original, unflagged message text.
     */
    interface CallBack {

        void onSuccess(String prompt);
    }
}
