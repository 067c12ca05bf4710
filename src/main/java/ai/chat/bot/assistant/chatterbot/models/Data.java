package ai.chat.bot.assistant.chatterbot.models;

/**
 * One generated image of an images response: {"url"}.
 */
public class Data {
    String url;

    public String getUrl() {
        return url;
    }
}
