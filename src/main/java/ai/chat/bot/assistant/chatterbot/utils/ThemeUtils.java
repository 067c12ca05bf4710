/*
 * Reports whether the app's current resource configuration is in night mode.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ThemeUtils {
    public static boolean isDarkModeEnabled(Context context) {
        // The mask keeps only the night bits, so other uiMode bits do not affect the test. An
        // undefined night mode counts as not dark.
        int nightModeFlags = context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }
}
