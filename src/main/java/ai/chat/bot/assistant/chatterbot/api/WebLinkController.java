/*
 * Fetches one web page and passes its visible text to a listener. The constructor only stores the
 * URL and the listener. fetchData builds a Retrofit client from the URL's root, requests the full
 * URL as a plain string through APIinterface.fetchData, and strips the markup with Jsoup before
 * calling onComplete. Each error path ends in onError: an unparsable URL or a network failure
 * passes the exception message, and a non-success status passes a fixed message.
 */
package ai.chat.bot.assistant.chatterbot.api;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class WebLinkController {

    String url;
    CompleteListener listener;
    /**
     * Rebuilt on each fetchData call; it stays null until the first call.
     */
    private Retrofit retrofit = null;

    public WebLinkController(String url,CompleteListener listener) {
        this.url = url;
        this.listener = listener;
    }

    /**
     * Jsoup's text() returns the combined text of all elements with the tags removed and
     * whitespace collapsed. For example, "<p>Hi <b>there</b></p>" becomes "Hi there".
     */
    public String extractDataFromHtml(String html) {
        Document doc = Jsoup.parse(html);
        String text = doc.text();
        return text;
    }

    public void fetchData() {

        try {
            // The base URL is the link's root; a URL that cannot be parsed goes to onError and no
            // request is sent.
            retrofit = new Retrofit.Builder()
                    .baseUrl(HttpUrl.get(url).resolve("/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        } catch (Exception e) {
            // Unlike the callbacks below, this path calls the listener without a null check, so
            // the listener must be set before fetchData runs.
            listener.onError(e.getMessage());
            return;
        }

        APIinterface apiService = retrofit.create(APIinterface.class);
        // A full URL passed through @Url replaces the base URL, so the whole link is requested.
        // The base only has to parse.
        Call<String> call = apiService.fetchData(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // isSuccessful means a 2xx status. Any other status reports the fixed message
                // rather than the body.
                if(response.isSuccessful()){
                    String webText = extractDataFromHtml(response.body());
                    if (listener != null) {
                        listener.onComplete(webText);
                    }
                } else {
                    if (listener != null) {
                        listener.onError("Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached on network or conversion errors, where no HTTP response was parsed.
                if (listener != null) {
                    listener.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * Exactly one of these methods is called for each fetchData call.
     */
    public interface CompleteListener {
        void onComplete(String responseText);

        void onError(String error);
    }
}
