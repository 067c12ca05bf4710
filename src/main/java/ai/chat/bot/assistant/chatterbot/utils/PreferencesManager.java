/*
 * Reads and writes every app setting as a typed key/value pair in the default SharedPreferences of
 * the application context, through a handful of private helpers that all public getters and
 * setters go through. Each getter supplies a fallback for a missing key: false for flags, an empty
 * string for most texts, zero for counters, and fixed defaults for speech rate, theme, language,
 * model, API key, token cap, temperature, image credits and order id prefix. Some answers are
 * derived instead of read directly: ad-free compares a stored day stamp with today, and language
 * selection is judged by whether its key exists at all.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import ai.chat.bot.assistant.chatterbot.MyApplication;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import chatterbot.purchase.googleInApp.models.PurchaseInfo;

/**
 * Settings in the default SharedPreferences, the same file the models keep their history lists in.
 * Remote config values are stored under their remote config key names.
 */
public class PreferencesManager {

    /**
     * Looked up on each call instead of cached in a field, so all accessors share whatever default
     * preferences file the application context resolves to.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext());
    }

    private static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    private static void putString(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getter called right after a setter already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    private static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static boolean getBoolean(String key) {
        // A missing key reads as false, so every flag below starts off until something sets it.
        return prefs().getBoolean(key, false);
    }

    private static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static String today() {
        // Locale.US keeps the digits Western whatever the device language, so a stamp stored under
        // one locale still equals one made under another; the stamp is eight digits, year then
        // month then day, in the device time zone, so it changes at local midnight.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static boolean getAiVoice() {
        return getBoolean("ai_voice");
    }

    public static void setAiVoice(boolean value) {
        putBoolean("ai_voice", value);
    }

    public static float getSpeedRate() {
        // Defaults to 1, normal speaking speed, until the settings seek bar stores another value.
        return prefs().getFloat("speech_rate", 1f);
    }

    public static void setSpeechRate(float value) {
        prefs().edit().putFloat("speech_rate", value).apply();
    }

    public static int getAppThemeMode() {
        // Defaults to MODE_NIGHT_NO, so the app stays light until the dark mode switch stores
        // another mode.
        return getInt("app_theme_mode", AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void setAppThemeMode(int value) {
        putInt("app_theme_mode", value);
    }

    /**
     * The language code chosen for the app, also used for speech input and output.
     */
    public static String getSelectedLanguageCode() {
        // Returns "en" while nothing is stored; reading this fallback does not make
        // isLanguageSelected true, because that checks for the key itself.
        return getString("selected_language_code", "en");
    }

    public static void setSelectedLanguageCode(String value) {
        putString("selected_language_code", value);
    }

    /**
     * False until the user has chosen an app language, which marks the first run.
     */
    public static boolean isLanguageSelected() {
        // Tests presence rather than the value, so explicitly choosing "en" still counts as chosen
        // even though it equals the fallback.
        return prefs().contains("selected_language_code");
    }

    public static String getLanguageCodeForInOutput() {
        // No separate key exists; speech input and output always follow the app language.
        return getSelectedLanguageCode();
    }

    public static String getChatConversation() {
        // The raw serialized history as written by the models; an empty string means nothing has
        // been saved yet. The three getters below work the same way, each under its own key.
        return getString("conversation_list", "");
    }

    public static String getAiWriter() {
        return getString("writer_list", "");
    }

    public static String getChatContext() {
        return getString("message_list", "");
    }

    public static String getImageContext() {
        return getString("images_list", "");
    }

    /**
     * The user's feedback on a flagged reply or image; empty means not flagged.
     */
    public static String getFlaggedMessage(String id) {
        // One key per message or image, formed by prefixing "flagged_" to the id, so flags for
        // different ids never overwrite each other.
        return getString("flagged_" + id, "");
    }

    public static void setFlaggedMessage(String id, String feedback) {
        // Storing an empty feedback string clears the flag, because the getter treats empty as not
        // flagged.
        putString("flagged_" + id, feedback);
    }

    public static boolean isOpenAIPurchased() {
        return getBoolean("openAI_purchased");
    }

    public static void setOpenAIPurchased(boolean value, PurchaseInfo purchaseInfo) {
        putBoolean("openAI_purchased", value);
    }

    public static boolean isOpenAIPurchased_3_5() {
        return getBoolean("openAI_purchased_3_5");
    }

    public static void setOpenAIPurchased_3_5(boolean value, PurchaseInfo purchaseInfo) {
        putBoolean("openAI_purchased_3_5", value);
    }

    /**
     * Ad-free for the rest of the calendar day on which it was set.
     */
    public static boolean isAdFreeToday() {
        // Stays true only while the stored stamp equals today's; after local midnight the
        // comparison fails on its own, without anything clearing the key. Nothing stored reads as
        // "", which never equals an eight-digit stamp.
        return getString("ad_free_day", "").equals(today());
    }

    public static void setAdFreeToday(boolean value) {
        // Clearing stores an empty string instead of removing the key; the getter treats both the
        // same way.
        putString("ad_free_day", value ? today() : "");
    }

    public static boolean isAppRated() {
        return getBoolean("app_rated");
    }

    public static void setAppRated(boolean value) {
        putBoolean("app_rated", value);
    }

    public static int getInAppCounter() {
        // Starts at zero; the caller increments it and writes it back through the setter, since
        // this class only stores the number.
        return getInt("in_app_counter", 0);
    }

    public static void setShowInAppCounter(int value) {
        putInt("in_app_counter", value);
    }

    public static int getPermissionCounter() {
        return getInt("permission_counter", 0);
    }

    public static void setShowPermissionCounter(int value) {
        putInt("permission_counter", value);
    }

    public static String getBannerID() {
        // Ad unit ids arrive from remote config; each getter below returns an empty string until
        // the matching setter has stored one.
        return getString("banner_id", "");
    }

    public static void setBannerID(String value) {
        putString("banner_id", value);
    }

    public static String getNativeBannerID() {
        return getString("nativeBanner_id", "");
    }

    public static void setNativeBannerID(String value) {
        putString("nativeBanner_id", value);
    }

    public static String getInterstitialID() {
        return getString("interstitial_id", "");
    }

    public static void setInterstitialID(String value) {
        putString("interstitial_id", value);
    }

    public static String getInterstitialSplashID() {
        return getString("interstitialSplash_id", "");
    }

    public static void setInterstitialSplashID(String value) {
        putString("interstitialSplash_id", value);
    }

    public static String getRewardID() {
        return getString("reward_id", "");
    }

    public static void setRewardID(String value) {
        putString("reward_id", value);
    }

    public static String getOpenAppID() {
        return getString("openApp_id", "");
    }

    public static void setOpenAppID(String value) {
        putString("openApp_id", value);
    }

    public static String getNativeChooseLanguage1ID() {
        return getString("nativeChooseLanguage1_id", "");
    }

    public static void setNativeChooseLanguage1ID(String value) {
        putString("nativeChooseLanguage1_id", value);
    }

    public static String getNativeChooseLanguage2ID() {
        return getString("nativeChooseLanguage2_id", "");
    }

    public static void setNativeChooseLanguage2ID(String value) {
        putString("nativeChooseLanguage2_id", value);
    }

    public static String getNativeQuestion1ID() {
        return getString("nativeQuestion1_id", "");
    }

    public static void setNativeQuestion1ID(String value) {
        putString("nativeQuestion1_id", value);
    }

    public static String getNativeQuestion2ID() {
        return getString("nativeQuestion2_id", "");
    }

    public static void setNativeQuestion2ID(String value) {
        putString("nativeQuestion2_id", value);
    }

    public static String getNativeOnBoarding1ID() {
        return getString("nativeOnBoarding1_id", "");
    }

    public static void setNativeOnBoarding1ID(String value) {
        putString("nativeOnBoarding1_id", value);
    }

    public static String getNativeOnBoarding2ID() {
        return getString("nativeOnBoarding2_id", "");
    }

    public static void setNativeOnBoarding2ID(String value) {
        putString("nativeOnBoarding2_id", value);
    }

    public static String getNativeOnBoarding3ID() {
        return getString("nativeOnBoarding3_id", "");
    }

    public static void setNativeOnBoarding3ID(String value) {
        putString("nativeOnBoarding3_id", value);
    }

    public static String getNativeOnBoarding4ID() {
        return getString("nativeOnBoarding4_id", "");
    }

    public static void setNativeOnBoarding4ID(String value) {
        putString("nativeOnBoarding4_id", value);
    }

    public static int getDefaultFragmentPos() {
        return getInt("default_fragment", 0);
    }

    public static void setDefaultFragmentPos(int value) {
        putInt("default_fragment", value);
    }

    public static String getOpenAIChatModel() {
        // Fallback chat model used until remote config stores one.
        return getString("openAI_chat_model", "gpt-3.5-turbo");
    }

    public static void setOpenAIChatModel(String value) {
        putString("openAI_chat_model", value);
    }

    /**
     * The model the chat client holds to pick its endpoint: the chat model.
     */
    public static String getOpenAIModel() {
        // Delegates to the chat model, so changing openAI_chat_model also changes the model the
        // client is handed.
        return getOpenAIChatModel();
    }

    public static String getOpenAIWebsite() {
        return getString("openAI_website", "");
    }

    public static void setOpenAIWebsite(String value) {
        putString("openAI_website", value);
    }

    public static String getOpenAIPass() {
        return getString("openAI_password", "");
    }

    public static void setOpenAIPass(String value) {
        putString("openAI_password", value);
    }

    public static String getOpenAITransformation() {
        return getString("openAI_transformation", "");
    }

    public static void setOpenAITransformation(String value) {
        putString("openAI_transformation", value);
    }

    public static void setOpenAIAlgo(String value) {
        putString("openAI_algo", value);
    }

    public static String getOpenAIAPIKey() {
        // Falls back to the constant in Const until remote config writes its own key.
        return getString("openAI_key_en", Const.API_KEY);
    }

    public static void setOpenAIAPIKey(String value) {
        putString("openAI_key_en", value);
    }

    public static String getOpenAIMaxTokens() {
        // Kept as a string, as remote config delivers it; callers parse it. The fallback is "1000"
        // tokens, and the tests lower it to "3" to force every reply to be cut off.
        return getString("openAI_max_tokens", "1000");
    }

    public static void setOpenAIMaxTokens(String value) {
        putString("openAI_max_tokens", value);
    }

    public static String getOpenAITemperature() {
        // Also a string; "0.3" stays in place for users who are not subscribed, since only the
        // subscriber path changes it.
        return getString("openAI_temperature", "0.3");
    }

    public static void setOpenAITemperature(String value) {
        putString("openAI_temperature", value);
    }

    public static void setOpenAIEcho(boolean value) {
        putBoolean("openAI_echo", value);
    }

    public static void setOpenAIFree(boolean value) {
        putBoolean("openAI_free", value);
    }

    public static void setOpenAIFreeMsgs(int value) {
        putInt("openAI_free_msgs", value);
    }

    public static int getImageCreditRequired() {
        // One credit per image unless remote config asks for more.
        return getInt("openAI_image_credits_required", 1);
    }

    public static void setImageCreditRequired(int value) {
        putInt("openAI_image_credits_required", value);
    }

    public static void setRefferals(int value) {
        putInt("openAI_refferals", value);
    }

    public static int getMinVersionCode() {
        // Zero while remote config has not stored a minimum version code.
        return getInt("openAI_forced_update", 0);
    }

    public static void setMinVersionCode(int value) {
        putInt("openAI_forced_update", value);
    }

    public static boolean isOpenAIRequestCounter() {
        return getBoolean("openAI_request_counter");
    }

    public static void setOpenAIRequestCounter(boolean value) {
        putBoolean("openAI_request_counter", value);
    }

    public static void setOpenAIGPT4(boolean value) {
        putBoolean("openAI_gpt4", value);
    }

    public static void setOpenAIGPT4Turbo(boolean value) {
        putBoolean("openAI_gpt4_turbo", value);
    }

    public static String getOrderIdPrefix() {
        // The fallback is the literal word "empty", not an empty string, so code comparing against
        // "" will not treat an unset prefix as missing.
        return getString("openAI_order_id_prefix", "empty");
    }

    public static void setOrderIdPrefix(String value) {
        putString("openAI_order_id_prefix", value);
    }

    public static void setForcedModelGPT_3_5(boolean value) {
        putBoolean("openAI_forced_gpt_3_5", value);
    }
}
