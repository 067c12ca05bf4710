/*
 * Groups four PrefModel choices for output: language, format, length and tone.
 */
package ai.chat.bot.assistant.chatterbot.models;

public class OutPutPref {
    PrefModel language;
    PrefModel format;
    PrefModel length;
    PrefModel tone;
    int type = 0;

    /**
     * Stores the four references exactly as passed; getters return them as they are and setters
     * replace them.
     */
    public OutPutPref(PrefModel language, PrefModel format, PrefModel length, PrefModel tone) {
        this.language = language;
        this.format = format;
        this.length = length;
        this.tone = tone;
    }

    public PrefModel getFormat() {
        return format;
    }

    public PrefModel getLanguage() {
        return language;
    }

    public PrefModel getLength() {
        return length;
    }

    public PrefModel getTone() {
        return tone;
    }

    public void setFormat(PrefModel format) {
        this.format = format;
    }

    public void setLanguage(PrefModel language) {
        this.language = language;
    }

    public void setLength(PrefModel length) {
        this.length = length;
    }

    public void setTone(PrefModel tone) {
        this.tone = tone;
    }
}
