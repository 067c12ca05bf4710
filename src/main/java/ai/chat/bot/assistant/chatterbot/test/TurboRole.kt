/*
 * Chat message roles, where @SerializedName fixes the string Gson uses and value holds that same
 * string.
 */
package ai.chat.bot.assistant.chatterbot.test

import com.google.gson.annotations.SerializedName

enum class TurboRole(val value: String) {
    @SerializedName("system")
    system("system"),
    @SerializedName("assistant")
    assistant("assistant"),
    @SerializedName("user")
    user("user"),
}
