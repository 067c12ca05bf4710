/*
 * Read-only holder of four string settings and an int type. Without setters or a constructor,
 * fields stay null or 0 unless set in-package or reflectively.
 */
package ai.chat.bot.assistant.chatterbot.models;

public class Query {
    String format;
    String language;
    String length;
    String tone;
    int type;

    public String getFormat() {
        return format;
    }

    public String getLanguage() {
        return language;
    }

    public String getLength() {
        return length;
    }

    public String getTone() {
        return tone;
    }

    public int getType() {
        return type;
    }
}
