/*
 * Declares no fields or methods, so an instance carries no data.
 */
package ai.chat.bot.assistant.chatterbot.models;

public class GPT3Response {
}
