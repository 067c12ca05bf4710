/*
 * Parses pieces of streamed completion responses. Each getResponse overload reads a response body
 * line by line until the "data: [DONE]" line, and passes every "data:" line to
 * lookupDataFromResponseTurbo. The two lookup methods split a chunk on "[{" and parse the last
 * piece holding their key with Gson. getMessageIDFromJsonResponse and isTokenEnd read the id and
 * the length finish reason from a chunk. The class keeps no state beyond the two keys the lookups
 * search for.
 */
package ai.chat.bot.assistant.chatterbot

import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader
import java.util.Date

class ApiUtils {

    /**
     * Key searched for in chat chunks, whose text sits under "delta"."content".
     */
    val matchResultTurboString = "\"content\":"
    /**
     * Key searched for in text-completion chunks.
     */
    val matchResultString = "\"text\":"


    /**
     * Expects a fragment without outer braces, such as "data":"{\"id\":\"x1\"}", which returns
     * "x1". Any parse failure or missing key returns the current time in milliseconds as a string
     * instead.
     */
    fun getMessageIDFromJsonResponse(jsonString: String): String {
        val messageID: String
        try {
            // The braces make the fragment a full object, and the value under "data" is then
            // parsed a second time as JSON.
            val dataJson = JSONObject("{$jsonString}").getString("data")
            val jsondata = JSONObject(dataJson)
            messageID = jsondata.getString("id")
        } catch (e: Exception) {
            // Falls back to the current timestamp when no id can be parsed
            return Date().time.toString()
        }

        return messageID
    }



    /**
     * A null body throws a plain Exception. An IOException while reading is rethrown wrapped. A
     * chunk that fails to parse is printed and skipped, so one bad line does not end the stream.
     */
    @Throws(Exception::class)
    fun getResponse(response: Response<ResponseBody>) {
        val body = response.body() ?: throw Exception()
        val reader: BufferedReader = body.byteStream().bufferedReader()
        try {
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Checked before any parsing because "[DONE]" is not JSON, and nothing after it is
                // read.
                if (line =="data: [DONE]") break
                // Only lines starting with "data:" are parsed, so blank separator lines and other
                // event fields are skipped.
                line?.let { chunk ->
                    if (chunk.startsWith("data:") ) {
                        try {
                            val messageResult = lookupDataFromResponseTurbo(chunk)
                            if (messageResult.isNotEmpty()) {
                                messageResult.length
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            throw Exception(ex)
        } finally {
            // Closing the reader also closes the body stream, on success and on failure.
            reader.close()
        }
    }


    /**
     * Same loop for a raw OkHttp response, whose body is a property rather than a method.
     */
    @Throws(Exception::class)
    fun getResponse(response: okhttp3.Response) {
        val body = response.body ?: throw Exception()
        val reader: BufferedReader = body.byteStream().bufferedReader()
        try {
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                if (line =="data: [DONE]") break
                line?.let { chunk ->
                    if (chunk.startsWith("data:") ) {
                        try {
                            val messageResult = lookupDataFromResponseTurbo(chunk)
                            if (messageResult.isNotEmpty()) {
                                messageResult.length
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            throw Exception(ex)
        } finally {
            reader.close()
        }
    }


    /**
     * Plain substring match, so only the exact spacing "finish_reason":"length" counts;
     * "finish_reason": "length" with a space returns false.
     */
    fun isTokenEnd(jsonString: String): Boolean {
        return try {
            @Suppress("SpellCheckingInspection") val lengthFinishReason = "\"finish_reason\":\"length\""
            jsonString.contains(lengthFinishReason)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Takes the last piece after a "[{" that holds "text":, and parses the object it opens, so a
     * comma in the text is kept. For example, {"choices":[{"text":"Hi, you","index":0}]} yields
     * {"text":"Hi, you","index":0} and returns "Hi, you". No match or a parse error returns "".
     */
    @Suppress("SpellCheckingInspection")
    fun lookupDataFromResponse(jsonString: String): String {

        val startText = jsonString.split("[{")
        // The last matching piece is used, so the choice object is parsed and not an earlier array
        // in the chunk.
        val lineStartIndex = startText.indexOfLast { it.contains(matchResultString) }

        var response = ""
        if (lineStartIndex != -1) {
            try{
                // The "{" restores the brace removed by split. Parsing through a JsonReader stops
                // after the first complete object, so the trailing "]}" is not read.
                val newObject = JsonParser.parseReader(JsonReader(StringReader("{" + startText[lineStartIndex]))).asJsonObject
                // A missing "text" key makes asString fail, which the catch turns into "".
                response = newObject.get("text").asString
            }catch (e:Exception){
                println(e.localizedMessage)
                response = ""
            }

        }
        return response
    }

    /**
     * Reads chat chunks the same way: {"choices":[{"delta":{"content":"Hi, you"},"index":0}]}
     * yields {"delta":{"content":"Hi, you"},"index":0} and returns "Hi, you".
     */
    @Suppress("SpellCheckingInspection")
    fun lookupDataFromResponseTurbo(jsonString: String): String {

        val startText = jsonString.split("[{")
        val lineStartIndex = startText.indexOfLast { it.contains(matchResultTurboString) }

        var response = ""
        if (lineStartIndex != -1) {
            try{
                val newObject = JsonParser.parseReader(JsonReader(StringReader("{" + startText[lineStartIndex]))).asJsonObject
                // Chunks whose delta lacks "content", such as a role-only chunk or an empty final
                // delta, throw here and return "".
                response = newObject.getAsJsonObject("delta").get("content").asString
            }catch (e:Exception){
                println(e.localizedMessage)
                response = ""
            }

        }
        return response
    }





}
