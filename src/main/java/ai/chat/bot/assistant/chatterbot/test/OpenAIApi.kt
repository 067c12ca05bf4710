/*
 * Retrofit interface that POSTs a JSON body to the chat or the text completions endpoint.
 * @Streaming leaves the body unbuffered, so it can be read line by line as it arrives, as
 * ApiUtils.getResponse does.
 */
package ai.chat.bot.assistant.chatterbot.test

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface OpenAIApi {

    @POST(textCompletionsTurboEndpoint)
    @Streaming
    fun textCompletionsTurboWithStream(@Body params: JsonObject): Call<ResponseBody>

    @POST(textCompletionsEndpoint)
    @Streaming
    fun textCompletionsWithStream(@Body params: JsonObject): Call<ResponseBody>

}
