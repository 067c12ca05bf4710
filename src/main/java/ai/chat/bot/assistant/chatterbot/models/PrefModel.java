package ai.chat.bot.assistant.chatterbot.models;

/**
 * One output preference: a name and its icon, plus a code for languages (the icon is then the
 * flag).
 */
public class PrefModel {
    String code;
    String name;
    int icon;

    public PrefModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public PrefModel(String code, String name, int icon) {
        this.code = code;
        this.name = name;
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
