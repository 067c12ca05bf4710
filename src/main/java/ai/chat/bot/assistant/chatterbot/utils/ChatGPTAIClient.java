/*
 * Builds one OpenAI HTTP request from values set through its setters and sends it asynchronously.
 * A caller sets the URL, API key, model, tool and prompt, plus either image count and size or
 * temperature and max tokens, depending on the model. generateResponse then takes the JSON body
 * from getSettings and enqueues a POST on the shared OkHttp client. The response goes to the
 * caller's Callback, and an interceptor stores each call's duration so getRequestTime can be read
 * once it completes. getSettings also marks the history screen matching the tool to reload its
 * data.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import ai.chat.bot.assistant.chatterbot.ui.fragments.ChatHistoryFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.ImagesHistoryFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.WriterHistoryFragment;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatGPTAIClient {
    private final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    public static final String
            AI_IMAGES = "ai_images",
            AI_WRITER = "ai_writer",
            AI_CHAT = "ai_chat",
            TEXT_MODERATION = "text-moderation",
            DALL_E = "dall-e-2",
            MODERATION_URL = "https://api.openai.com/v1/moderations",
            COMPLETION_URL = "https://api.openai.com/v1/completions",
            CHAT_COMPLETION_URL = "https://api.openai.com/v1/chat/completions",
            IMAGE_GENERATION_URL = "https://api.openai.com/v1/images/generations",
            IMAGE_EDIT_URL = "https://api.openai.com/v1/images/edits",
            IMAGE_VARIATIONS_URL = "https://api.openai.com/v1/images/variations";
    private String apiKey;
    private String apiUrl;
    private Context context;
    private String model;
    private String prompt;
    private double maxTokens, temperature;
    private long readTimeout, writeTimeout, connectTimeout;
    private double requestTime;
    /**
     * This initializer runs before the constructor, while all three timeouts are still 0, which
     * OkHttp treats as no timeout; the constructor then rebuilds the client with 25000 ms for
     * each. The interceptor is kept through every later newBuilder call.
     */
    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .addInterceptor(chain -> {
                // measures how long each request takes, in milliseconds
                long st = System.nanoTime();
                Response response = chain.proceed(chain.request());
                // Converts nanoseconds to milliseconds, e.g. 1,500,000,000 ns becomes 1500.0.
                // Every call on this client shares the field, so overlapping requests overwrite
                // each other's time.
                requestTime = (System.nanoTime() - st) / 1e6;
                return response;
            })
            .build();
    private int numOfImg;
    private String tool;
    private String imgSize;

    public ChatGPTAIClient() {
        // 25 * 1000 = 25000 ms, applied to the read, write and connect timeouts alike.
        setTimeout(25 * 1000);
    }

    /**
     * apiUrl, apiKey, tool and model must be set first; getSettings dereferences tool and model,
     * so a null in either throws before anything is sent.
     */
    public void generateResponse(Callback callback) throws JSONException {


        JSONObject json = getSettings();
        Request request = new Request.Builder()
                .url(apiUrl)
                .header("Authorization", "Bearer " + apiKey)
                .header("Content-Type", "application/json")
                .post(RequestBody.create(json.toString(), mediaType))
                .build();

        // enqueue returns immediately, and OkHttp calls the callback on its own worker thread
        // rather than the Android main thread.
        client.newCall(request).enqueue(callback);
    }

    public String getModel() {
        return model;
    }

    public String getPrompt() {
        return prompt;
    }

    public double getRequestTime() {
        return requestTime;
    }

    public JSONObject getSettings() throws JSONException {
        JSONObject json = new JSONObject();

        // A tool value other than the three constants sets no flag, but the request is still
        // built.
        if (tool.equals(AI_CHAT)) ChatHistoryFragment.needToReadData = true;
        else if (tool.equals(AI_WRITER)) WriterHistoryFragment.needToReadData = true;
        else if (tool.equals(AI_IMAGES)) ImagesHistoryFragment.needToReadData = true;

        // The body shape depends on the model. Moderation sends only input, and dall-e-2 adds n
        // and size. Any other model gets a chat request, streamed except for the chat tool (whose
        // reader takes one JSON body), whose model name comes from PreferencesManager, not from
        // this.model.
        if (model.equals(TEXT_MODERATION)) json.put("input", prompt);
        else if (model.equals(DALL_E)) {

            json.put("model", model);
            json.put("prompt", prompt);
            // numOfImg and imgSize keep their field defaults, 0 and null, if the image setters
            // were not called.
            json.put("n", numOfImg);
            json.put("size", imgSize);

        } else {
            JSONArray messages = new JSONArray();
            JSONObject msg = new JSONObject();
            msg.put("role", "user");
            msg.put("content", prompt);
            messages.put(msg);
            json.put("stream", !tool.equals(AI_CHAT));
            json.put("model", PreferencesManager.getOpenAIChatModel());
            json.put("messages", messages);
            json.put("temperature", temperature);

            // max_tokens is sent only when ads can be shown; otherwise the field is left out of
            // the body and maxTokens is not used.
            if (MethodUtils.canShowAds()) {
                json.put("max_tokens", maxTokens);
            }
        }

        return json;
    }

    public String getTool() {
        return tool;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setConnectTimeout(long timeRequest) {
        this.connectTimeout = timeRequest;
        // newBuilder copies the current settings, so each timeout setter changes only its own
        // timeout and keeps the others and the interceptor.
        client = client.newBuilder().connectTimeout(timeRequest, TimeUnit.MILLISECONDS).build();
    }

    public void setImageAmount(int i) {
        this.numOfImg = i;
    }

    public void setImageSize(String size) {
        this.imgSize = size;
    }

    public void setMaxTokens(double maxTokens) {
        this.maxTokens = maxTokens;
    }

    public void setMessage(String message) {
        setPrompt(message);
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        client = client.newBuilder().readTimeout(readTimeout, TimeUnit.MILLISECONDS).build();
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    /**
     * Sets all three timeouts to the same value; each setter rebuilds the client, so this creates
     * three new clients in turn.
     */
    public void setTimeout(long millis) {
        setReadTimeout(millis);
        setWriteTimeout(millis);
        setConnectTimeout(millis);
    }

    public void setTool(String tool) {
        this.tool = tool;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        client = client.newBuilder().writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).build();
    }
}
