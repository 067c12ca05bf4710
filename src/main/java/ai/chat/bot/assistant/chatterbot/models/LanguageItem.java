/*
 * Describes one selectable language by display name, code and an int flag resource id, plus a
 * selection flag that the caller toggles.
 */
package ai.chat.bot.assistant.chatterbot.models;

public class LanguageItem {
    private String languageName;
    private String languageCode;
    private int flagResId;
    /**
     * Not set by either constructor, so each item starts unselected.
     */
    private boolean isSelected = false;

    public LanguageItem() {
    }

    /**
     * Sets name, code and flag id; the no-argument constructor leaves them null and 0.
     */
    public LanguageItem(String languageName, String languageCode, int flagResId) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.flagResId = flagResId;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlagResId(int flagResId) {
        this.flagResId = flagResId;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
