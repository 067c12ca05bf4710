/*
 * Pairs a code string with an int icon, both fixed at construction and only read afterwards.
 */
package ai.chat.bot.assistant.chatterbot.models;

public class Flag {
    String code;
    int icon;

    public Flag(String code, int icon) {
        this.code = code;
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }
}
