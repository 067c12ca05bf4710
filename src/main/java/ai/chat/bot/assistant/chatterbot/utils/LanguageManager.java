/*
 * Builds a Locale from the stored language code, makes it the process default and writes it into
 * the given context's resource configuration, so string lookups through that context use the
 * chosen language.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageManager {

    /**
     * Applies the app language chosen by the user to the given context's resources.
     */
    public static void setLocaleLanguage(Context context) {
        Locale locale = new Locale(PreferencesManager.getSelectedLanguageCode());
        // setDefault is process-wide, so any formatting that uses the default locale follows the
        // choice as well.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
