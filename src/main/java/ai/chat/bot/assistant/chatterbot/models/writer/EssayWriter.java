/*
 * Mutable holder for essay-writing options. The constructor sets title, language, length and type,
 * and a references flag starts as false. getUseReferences reports that flag as the string "Yes" or
 * "No", while the other getters return the stored strings unchanged.
 */
package ai.chat.bot.assistant.chatterbot.models.writer;

public class EssayWriter {
    public String title, language, length, type;
    public boolean useReferences = false;

    public EssayWriter(String title, String language, String length, String type) {
        this.title = title;
        this.language = language;
        this.length = length;
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }

    public String getLength() {
        return length;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns a string, not a boolean: "Yes" when useReferences is true, otherwise "No".
     */
    public String getUseReferences() {
        return useReferences?"Yes":"No";
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseReferences(boolean useReferences) {
        this.useReferences = useReferences;
    }
}
