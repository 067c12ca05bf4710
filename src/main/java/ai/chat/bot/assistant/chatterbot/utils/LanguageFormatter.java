/*
 * Turns short language codes into language-region tags. getFormattedLocale looks the code up in
 * languageToLocaleMap and, for codes it lacks, builds a tag by repeating the code in upper case.
 * supportedList holds the same 23 codes that the map uses as keys.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class LanguageFormatter {
    /**
     * Public and mutable, filled once by the static block below; nothing here stops later changes.
     */
    public static final HashMap<String, String> languageToLocaleMap = new HashMap<>();

    public static final ArrayList<String> supportedList = new ArrayList<>(Arrays.asList(
            "af", "ar", "bn", "da", "en", "de", "es",
            "fa", "fi", "fil", "fr", "hi", "in", "it",
            "ja", "ko", "nb", "nl", "pl", "pt", "ru",
            "sv", "zh"
    ));


    static {
        languageToLocaleMap.put("af", "af-ZA");
        languageToLocaleMap.put("ar", "ar-SA");
        languageToLocaleMap.put("bn", "bn-BD");
        languageToLocaleMap.put("da", "da-DK");
        languageToLocaleMap.put("en", "en-US");
        languageToLocaleMap.put("de", "de-DE");
        languageToLocaleMap.put("es", "es-ES");
        languageToLocaleMap.put("fa", "fa-IR");
        languageToLocaleMap.put("fi", "fi-FI");
        languageToLocaleMap.put("fil", "fil-PH");
        languageToLocaleMap.put("fr", "fr-FR");
        languageToLocaleMap.put("hi", "hi-IN");
        // Java has long reported Indonesian with the code "in", so that code maps to the id-ID
        // tag.
        languageToLocaleMap.put("in", "id-ID");
        languageToLocaleMap.put("it", "it-IT");
        languageToLocaleMap.put("ja", "ja-JP");
        languageToLocaleMap.put("ko", "ko-KR");
        languageToLocaleMap.put("nb", "nb-NO");
        languageToLocaleMap.put("nl", "nl-NL");
        languageToLocaleMap.put("pl", "pl-PL");
        languageToLocaleMap.put("pt", "pt-PT");
        languageToLocaleMap.put("ru", "ru-RU");
        languageToLocaleMap.put("sv", "sv-SE");
        languageToLocaleMap.put("zh", "zh-CN");
    }

    /**
     * Examples: "fr" gives "fr-FR", an unmapped "tr" gives "tr-TR", and a token that already has a
     * hyphen, such as "en-GB", is returned unchanged. A null token makes getOrDefault return null
     * and contains throw, so the catch returns null.
     */
    public static String getFormattedLocale(String token) {
        try {
            String locale = languageToLocaleMap.getOrDefault(token, token);
            if (!locale.contains("-")) {
                locale = locale + "-" + locale.toUpperCase();
            }
            return locale;
        } catch (Exception e) {
            return token;
        }
    }

}
