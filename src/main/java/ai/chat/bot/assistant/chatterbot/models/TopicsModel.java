/*
 * Declares no fields or methods, so instances carry no data.
 */
package ai.chat.bot.assistant.chatterbot.models;

public class TopicsModel {
}
