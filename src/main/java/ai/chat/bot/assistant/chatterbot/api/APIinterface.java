/*
 * Retrofit endpoints: a GET of chatterbotPrompts.php, resolved against the base URL and parsed
 * into a category list, and a GET of any full URL, returned as a string.
 */
package ai.chat.bot.assistant.chatterbot.api;

import ai.chat.bot.assistant.chatterbot.models.CategoryModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface APIinterface {
    @GET("chatterbotPrompts.php")
    Call<ArrayList<CategoryModel>> getPrompts();

    @GET
    Call<String> fetchData(@Url String url);
}
