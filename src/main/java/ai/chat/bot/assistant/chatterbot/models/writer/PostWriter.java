/*
 * Mutable holder for social-post options. The constructor sets the post details, language, length
 * and platform. Two flags, for hashtags and keywords, start as false and are set afterwards. Both
 * flags are read back as "Yes" or "No" strings.
 */
package ai.chat.bot.assistant.chatterbot.models.writer;

public class PostWriter {
    public String language, length, platform, postDetails;
    public boolean useHashTags = false, useKeywords = false;

    /**
     * Takes postDetails first, ahead of language, length and platform. This differs from the field
     * declaration order, so callers must follow this parameter order.
     */
    public PostWriter(String postDetails, String language, String length, String platform) {
        this.language = language;
        this.length = length;
        this.platform = platform;
        this.postDetails = postDetails;
    }

    public String getLanguage() {
        return language;
    }

    public String getLength() {
        return length;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPostDetails() {
        return postDetails;
    }

    /**
     * Despite the "is" prefix, this returns "Yes" or "No" rather than a boolean. isUseKeywords
     * below works the same way.
     */
    public String isUseHashTags() {
        return useHashTags?"Yes":"No";
    }

    public String isUseKeywords() {
        return useKeywords?"Yes":"No";
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPostDetails(String postDetails) {
        this.postDetails = postDetails;
    }

    public void setUseHashTags(boolean useHashTags) {
        this.useHashTags = useHashTags;
    }

    public void setUseKeywords(boolean useKeywords) {
        this.useKeywords = useKeywords;
    }
}
