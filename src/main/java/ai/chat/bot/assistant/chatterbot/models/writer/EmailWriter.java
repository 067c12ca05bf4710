/*
 * Mutable holder for the options of an email-writing request. The constructor sets the email text,
 * language, length, tone and emoji choice. Custom input and three reply flags are set afterwards
 * through setters. getUseEmoji reports the emoji choice as a "Yes" or "No" string, while the three
 * flags keep plain boolean getters.
 */
package ai.chat.bot.assistant.chatterbot.models.writer;

public class EmailWriter {
    /**
     * Package-private reply flags that stay false until setConsider, setDecline or setShowInterest
     * is called. Nothing here stops more than one of them being true at once.
     */
    boolean isConsider=false;
    boolean isDecline=false;
    boolean isShowInterest=false;
    public String email;
    public String language;
    public String length;
    public String tone;
    public boolean useEmoji;
    /**
     * Starts as an empty string rather than null, so getCustomInput returns "" until
     * setCustomInput is called.
     */
    public String customInput = "";

    public EmailWriter(String email, String language, String length, String tone, boolean useEmoji) {
        this.email = email;
        this.language = language;
        this.length = length;
        this.tone = tone;
        this.useEmoji = useEmoji;
    }

    public String getCustomInput() {
        return customInput;
    }

    public void setCustomInput(String customInput) {
        this.customInput = customInput;
    }

    public boolean isConsider() {
        return isConsider;
    }

    public boolean isDecline() {
        return isDecline;
    }

    public boolean isShowInterest() {
        return isShowInterest;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getTone() {
        return tone;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    /**
     * Returns "Yes" for true and "No" for false, not a boolean, so a caller that needs the flag
     * must compare the string.
     */
    public String getUseEmoji() {
        return useEmoji?"Yes":"No";
    }

    public void setUseEmoji(boolean useEmoji) {
        this.useEmoji = useEmoji;
    }

    public void setConsider(boolean consider) {
        isConsider = consider;
    }

    public void setDecline(boolean decline) {
        isDecline = decline;
    }

    public void setShowInterest(boolean showInterest) {
        isShowInterest = showInterest;
    }
}
