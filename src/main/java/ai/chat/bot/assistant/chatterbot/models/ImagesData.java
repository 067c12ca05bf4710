package ai.chat.bot.assistant.chatterbot.models;

import java.util.List;

/**
 * The images generation response: {"data": [{"url"}]}.
 */
public class ImagesData {
    List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
