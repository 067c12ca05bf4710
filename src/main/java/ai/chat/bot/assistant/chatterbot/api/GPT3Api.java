/*
 * Retrofit endpoint that POSTs a GPT3Request body to completions under the base URL. It sends the
 * caller's Authorization value unchanged and parses the reply into a GPT3Response.
 */
package ai.chat.bot.assistant.chatterbot.api;

import ai.chat.bot.assistant.chatterbot.models.GPT3Request;
import ai.chat.bot.assistant.chatterbot.models.GPT3Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GPT3Api {
    @POST("completions")
    Call<GPT3Response> getChatResponse(@Header("Authorization") String apiKey, @Body GPT3Request request);
}
