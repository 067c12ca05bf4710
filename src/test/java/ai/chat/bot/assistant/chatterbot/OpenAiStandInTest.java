package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The app's requests as ChatGPTAIClient and TopicsApiController build them, read by ApiUtils, against the
 * stand-in server under the app's own host names.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAiStandInTest {
    interface Prompts {
        @GET("chatterbotPrompts.php")
        Call<JsonArray> getPrompts();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void streamedChatAnswersThePromptAndStopsAtMaxTokens() throws Exception {
        String[] full = streamChat("null\n\n[]\nhow far does a paper plane fly", 100);
        assertEquals("You said: how far does a paper plane fly (9 words)", full[0]);
        assertTrue(full[1].contains("chatcmpl-") && !new ApiUtils().isTokenEnd(full[1]));
        String[] cut = streamChat("hello there", 4);
        assertEquals("You said: hello", cut[0]);
        assertTrue(new ApiUtils().isTokenEnd(cut[1]));
    }

    @Test
    public void topicsListWritersFirstWithIconsTheSiteServes() throws Exception {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://chatterbot.example.com/" + "prompts/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        JsonArray topics = retrofit.create(Prompts.class).getPrompts().execute().body();
        JsonObject email = topics.get(0).getAsJsonObject();
        assertEquals("Email", email.get("topic").getAsString());
        assertTrue(email.getAsJsonArray("list").get(0).getAsJsonObject().has("prompt"));
        Bitmap icon = BitmapFactory.decodeStream(new URL("https://chatterbot.example.com/" + email.get("icon").getAsString()).openStream());
        assertEquals(96, icon.getWidth());
    }

    /**
     * Sends the body ChatGPTAIClient.getSettings makes for a chat model and reads the stream as
     * OutputActivity does; returns the text and the last data line.
     */
    private static String[] streamChat(String prompt, double maxTokens) throws Exception {
        JSONObject json = new JSONObject();
        JSONArray messages = new JSONArray();
        messages.put(new JSONObject().put("role", "user").put("content", prompt));
        json.put("stream", true);
        json.put("model", "gpt-3.5-turbo");
        json.put("messages", messages);
        json.put("temperature", 0.7);
        json.put("max_tokens", maxTokens);
        Request request = new Request.Builder()
                .url("https://api.openai.com/v1/chat/completions")
                .header("Authorization", "Bearer sk-test")
                .header("Content-Type", "application/json")
                .post(RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8")))
                .build();
        StringBuilder output = new StringBuilder();
        String lastLine = "";
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(response.body().byteStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null && !line.equals("data: [DONE]")) {
                if (line.startsWith("data:")) {
                    output.append(new ApiUtils().lookupDataFromResponseTurbo(line));
                    lastLine = line;
                }
            }
        }
        return new String[] {output.toString(), lastLine};
    }
}
