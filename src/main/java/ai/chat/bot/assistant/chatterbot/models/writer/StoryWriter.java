/*
 * Mutable holder for story-writing options: genre, language, length, style, title and creativity
 * level. All six are strings set by the constructor and exposed through plain getters and setters,
 * with no validation.
 */
package ai.chat.bot.assistant.chatterbot.models.writer;

public class StoryWriter {
    /**
     * creativityLevel is a String, so any level value is stored as given with no range check.
     */
    public String genre, language, length, style, title, creativityLevel;

    /**
     * The parameter order (language, length, creativityLevel, genre, title, style) differs from
     * the field order. Because every parameter is a String, swapping two of them still compiles
     * but stores each value in the wrong field.
     */
    public StoryWriter(String language, String length, String creativityLevel, String genre, String title, String style) {
        this.genre = genre;
        this.language = language;
        this.length = length;
        this.style = style;
        this.title = title;
        this.creativityLevel = creativityLevel;
    }

    public String getCreativityLevel() {
        return creativityLevel;
    }

    public String getGenre() {
        return genre;
    }

    public String getLanguage() {
        return language;
    }

    public String getLength() {
        return length;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setCreativityLevel(String creativityLevel) {
        this.creativityLevel = creativityLevel;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
