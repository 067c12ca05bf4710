/*
 * Holds as compile-time constants the store product identifiers for two credit packs and for
 * weekly, monthly and yearly plans in two variants, plus a license key string.
 */
package ai.chat.bot.assistant.chatterbot.utils;

public class InApp {
    public static final String CREDIT_50 = "credit_50";
    public static final String CREDIT_500 = "credit_500";
    public static final String MONTHLY_KEY = "chatterbot_monthly";
    public static final String WEEKLY_KEY = "chatterbot_weekly";
    public static final String YEARLY_KEY = "chatterbot_yearly";
    public static final String MONTHLY_KEY_3_5 = "chatterbot_monthly_3_5";
    public static final String WEEKLY_KEY_3_5 = "chatterbot_weekly_3_5";
    public static final String YEARLY_KEY_3_5 = "chatterbot_yearly_3_5";
    public static final String LICENSE_KEY = "YOUR_PLAY_LICENSE_KEY";

}
