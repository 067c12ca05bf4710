/*
 * Turns a text prompt into generated images. It reads the size, variation count, credit
 * requirement and prompt from the launching intent and puts the prompt in the input field. A
 * request starts once when the screen is created and again on each submit tap while no request is
 * running. Each request first sends the query to the moderation model, and only an unflagged
 * result leads to callImageApi, which reuses the same client after switching its model and
 * endpoint. Results fill the three-column grid and are added to the saved image history, while
 * errors and violations appear as toasts.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ImagesAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityImageGeneratorBinding;
import ai.chat.bot.assistant.chatterbot.models.Data;
import ai.chat.bot.assistant.chatterbot.models.Image;
import ai.chat.bot.assistant.chatterbot.models.ImagesData;
import ai.chat.bot.assistant.chatterbot.utils.ChatGPTAIClient;
import ai.chat.bot.assistant.chatterbot.utils.Const;
import ai.chat.bot.assistant.chatterbot.utils.DownloadUtils;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageGeneratorActivity extends BaseActivity {
    ActivityImageGeneratorBinding binding;
    ImagesAdapter imagesAdapter;
    ChatGPTAIClient chatGPTAIClient;
    /**
     * All three start as intent extras. variations must hold an integer string because
     * setupChatterBot parses it with Integer.parseInt. query is replaced with the trimmed input
     * text on every generate.
     */
    String size, variations, query;
    /**
     * This field starts from the preference value. onCreate overwrites it from the intent, with
     * the same preference value as the fallback when the extra is absent.
     */
    int requiredCredits = PreferencesManager.getImageCreditRequired();
    public static final String SIZE_EXTRA = "image_size";
    public static final String VARIATIONS_EXTRA = "image_variations";
    public static final String QUERY_EXTRA = "query";
    public static final String REQ_CREDITS_EXTRA = "required_credits";
    String textFlagged = "";
    private static final int REQUEST_INAPP = NPFog.d(76895727);

    /**
     * Switches the shared client to image generation. The model is set before the URL because
     * getAPIURL picks the endpoint from the current model.
     */
    private void changeToImagePref() {
        chatGPTAIClient.setModel("dall-e-2");
        chatGPTAIClient.setApiUrl(getAPIURL());
    }

    /**
     * Switches the shared client to moderation. Any exception here, such as from a null client, is
     * dropped, and the client keeps its earlier model and URL.
     */
    private void changeToModerationPref() {
        try {
            chatGPTAIClient.setModel("text-moderation");
            chatGPTAIClient.setApiUrl(getAPIURL());
        } catch (Exception ignored) {
        }
    }

    private String getAPIURL() {
        // Maps the current model to an endpoint: the moderation model to the moderations path, the
        // image model to the image generations path, and any other model to chat completions. For
        // example, right after changeToImagePref the model is dall-e-2, so the second branch
        // applies.
        return chatGPTAIClient.getModel().equals("text-moderation") ?
                "https://api.openai.com/v1/moderations" :
                chatGPTAIClient.getModel().equals("dall-e-2") ?
                        "https://api.openai.com/v1/images/generations" :
                        "https://api.openai.com/v1/chat/completions";
    }

    private void loadBanner() {
    }

    /**
     * Moderation always runs first. callImageApi is reached only through onSuccess, which fires
     * solely for an unflagged result. Both send the text in the input field, which starts as the
     * query extra.
     */
    private void onGenerateClicked() {
        // Trimming turns a whitespace-only entry into an empty string, and callInputModerationAPI
        // then returns without sending anything or showing the spinner.
        query = binding.etInput.getText().toString().trim();
        callInputModerationAPI(new CallBack() {
            @Override
            public void onSuccess() {
                // onSuccess is already called on the UI thread by callInputModerationAPI, so
                // runOnUiThread runs callImageApi at once instead of queuing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callImageApi();
                    }
                });
            }
        });
    }

    /**
     * Builds the client only when an API key is stored. Without a key it shows a toast and leaves
     * the field null, and callInputModerationAPI later creates a client with only the tool set.
     * The token limit and temperature preferences must parse as numbers, or parseDouble throws
     * here.
     */
    private void setupChatterBot() {
        if (PreferencesManager.getOpenAIAPIKey().isEmpty()) {
            Toast.makeText(this, getString(NPFog.d(2072469315)), Toast.LENGTH_SHORT).show();
        } else {
            chatGPTAIClient = new ChatGPTAIClient();
            chatGPTAIClient.setTool("ai_images");
            // The client starts on the moderation model because every generate sends the
            // moderation check first.
            changeToModerationPref();
            chatGPTAIClient.setApiKey(PreferencesManager.getOpenAIAPIKey());
            chatGPTAIClient.setMaxTokens(Double.parseDouble(PreferencesManager.getOpenAIMaxTokens()));
            chatGPTAIClient.setTemperature(Double.parseDouble(PreferencesManager.getOpenAITemperature()));
            chatGPTAIClient.setImageAmount(Integer.parseInt(variations));
            chatGPTAIClient.setImageSize(size);
        }
    }

    /**
     * Status 429 shows a fixed resource message instead of the server text. Callers pass -1 for
     * network failures and local exceptions, so those always show the exception message. Every
     * path ends by hiding the spinner.
     */
    private void showError(final String error, int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 429) {
                    Toast.makeText(ImageGeneratorActivity.this, getString(NPFog.d(2072468638)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ImageGeneratorActivity.this, error, Toast.LENGTH_SHORT).show();
                }
                hideProgressBar();
            }
        });
    }

    /**
     * Used when moderation flags the prompt. It hides the spinner and shows a long toast instead
     * of generating.
     */
    private void showViolationMsg(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();
                Toast.makeText(ImageGeneratorActivity.this, getString(NPFog.d(2072468482)), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The adapter receives the text currently in the input field, while the history record stores
     * the query that was sent. The progress bar is hidden only if the adapter update does not throw.
     */
    private void updateAdapter(List<Data> dataList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    imagesAdapter.notifyDataChanged(dataList, binding.etInput.getText().toString().trim(), System.currentTimeMillis());
                    hideProgressBar();
                    // The saved record is stamped with its own current time. ImagesHistoryActivity
                    // reads these records back through Image.getAllImages and sorts them by that
                    // time.
                    Image.addImage(ImageGeneratorActivity.this, new Image(query, dataList, System.currentTimeMillis()));
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Does nothing when the prompt is empty. When the image tool is unavailable, it keeps the
     * spinner visible for 1500 ms, then hides it and opens the premium dialog instead of sending
     * the request.
     */
    public void callImageApi() {
        if (!TextUtils.isEmpty(query.trim())) {
            showProgressBar();
            if (!MethodUtils.isImageToolAvailable()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A Handler built with no arguments binds to the current thread's looper.
                        // The runOnUiThread wrapper makes that the main looper even when this
                        // method is called from elsewhere.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgressBar();
                                showPremiumDialog();
                            }
                        }, 1500);
                    }
                });
                return;
            }
            // The preceding moderation check left the client on the moderation model, so it is
            // switched back before the prompt is set and the request is sent.
            changeToImagePref();
            chatGPTAIClient.setPrompt(query);
            try {
                chatGPTAIClient.generateResponse(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        showError(e.getMessage(), -1);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        try {
                            if (response.isSuccessful()) {
                                // The body is read once and mapped to ImagesData. Its data list is
                                // what the grid shows and what the history record stores.
                                ImagesData imagesData = new Gson().fromJson(response.body().string(), ImagesData.class);
                                List<Data> dataList = imagesData.getData();
                                updateAdapter(dataList);
                                // Counts each successful generation in a shared static counter.
                                Const.rateUsCounter++;
                            } else {
                                response.close();
                                // For a non-success status, the response message and code go to
                                // showError, where 429 gets its own message.
                                showError(response.message(), response.code());
                            }
                        } catch (Exception e) {
                            // Catches body-read or JSON-mapping errors so they show as a toast
                            // instead of leaving onResponse.
                            showError(e.getMessage(), -1);
                        }
                    }
                });
            } catch (Exception e) {
                // Covers exceptions thrown while the request is being started, before any callback
                // fires.
                showError(e.getMessage(), -1);
            }
        }
    }



    /**
     * Sends the query to the moderation model. A clean first result calls back, a flagged one
     * shows the violation toast, and any other outcome goes through showError. With a null
     * callBack the check still runs but nothing follows a clean result. The spinner stays visible
     * on the clean path so callImageApi continues under it.
     */
    public void callInputModerationAPI(@Nullable CallBack callBack) {
        if (!TextUtils.isEmpty(query)) {
            showProgressBar();
            // Creates a client when setupChatterBot skipped it. This client gets only the tool
            // name here, with no key, limits, image amount or size.
            if (chatGPTAIClient == null) {
                chatGPTAIClient = new ChatGPTAIClient();
                chatGPTAIClient.setTool("ai_images");
            }
            changeToModerationPref();
            chatGPTAIClient.setPrompt(query);
            try {
                chatGPTAIClient.generateResponse(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        showError(e.getMessage(), -1);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                // Parse the response JSON
                                JSONObject jsonResponse = new JSONObject(response.body().string());

                                // Check if there is a violation using the field "flagged"
                                JSONArray resultsArray = jsonResponse.getJSONArray("results");
                                // The verdict comes from results[0] alone. For example, a body
                                // whose results[0].flagged is false leads to onSuccess, and true
                                // leads to showViolationMsg.
                                JSONObject resultsObject = resultsArray.getJSONObject(0);
                                boolean isFlagged = resultsObject.getBoolean("flagged");

                                if (!isFlagged) {
                                    // No violation, proceed with the API call.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callBack != null)
                                                callBack.onSuccess();
                                        }
                                    });
                                } else {
                                    // Violation found, do not proceed.
                                    showViolationMsg();
                                }
                            } catch (Exception e) {
                                showError(e.getMessage(), -1);
                            }
                        } else {
                            response.close();
                            showError(response.message(), response.code());
                        }
                    }
                });
            } catch (Exception e) {
                showError(e.getMessage(), -1);
            }
        }
    }


    /**
     * Single-method listener that lets callInputModerationAPI hand off to the next step after a
     * clean moderation result.
     */
    interface CallBack {
        void onSuccess();
    }

    /**
     * Reads the extras, sets up the grid and buttons, then immediately runs one generate with the
     * passed-in query. setupChatterBot runs before that call so the client already has the key and
     * image settings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_generator);
        try {
            if (getIntent() != null) {
                size = getIntent().getStringExtra(SIZE_EXTRA);
                variations = getIntent().getStringExtra(VARIATIONS_EXTRA);
                requiredCredits = getIntent().getIntExtra(REQ_CREDITS_EXTRA, PreferencesManager.getImageCreditRequired());
                query = getIntent().getStringExtra(QUERY_EXTRA);
            }
        } catch (Exception ignored) {
        }
        // Fills the field with the query extra, and onGenerateClicked then reads it back as the
        // prompt.
        binding.etInput.setText(query);
        imagesAdapter = new ImagesAdapter(this, new ArrayList<Data>(), new ImagesAdapter.CallBack() {
            @Override
            public void onDownload(String url) {
                try {
                    // The millisecond timestamp gives each download its own file name.
                    String fileName = "ChatterBot_" + System.currentTimeMillis() + ".png";
                    DownloadUtils.downloadImage(ImageGeneratorActivity.this, url, fileName);
                } catch (Exception ignored) {
                }
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(imagesAdapter);
        binding.ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodUtils.openKeyboard(ImageGeneratorActivity.this, binding.etInput);
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible progress bar works as the busy flag, so taps during a running
                // request are ignored.
                if (binding.progressBar.getVisibility() != View.VISIBLE) {
                    onGenerateClicked();
                }
            }
        });
        binding.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ImageGeneratorActivity.this, ImagesHistoryActivity.class));
            }
        });
        loadBanner();
        setupChatterBot();
        onGenerateClicked();
    }

    /**
     * May be called from network callback threads. Posting to the UI thread keeps all view changes
     * there. Full alpha marks the button as usable again.
     */
    void hideProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);
                binding.submitBtn.setAlpha(1f);
            }
        });
    }

    /**
     * The lowered alpha is only a visual cue. The submit listener checks the progress bar's
     * visibility, not the alpha.
     */
    void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.submitBtn.setAlpha(0.6f);
            }
        });
    }
}
