/*
 * Copies values from a Firebase Remote Config instance into PreferencesManager, so the rest of the
 * app reads ad unit IDs, chat model settings, usage limits and feature flags from local
 * preferences. Each remote key is checked on its own and written only when its string is
 * non-empty, so a missing or blank key leaves the stored preference unchanged. Text keys are
 * stored as they are. Count and version keys go through Integer.parseInt, and flag keys go through
 * Boolean.parseBoolean. The whole pass runs inside one try block, so keys are applied in the order
 * written until the first exception.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AppConfig {


    /**
     * The argument must be non-null, because every step reads from it. Keys are applied from top
     * to bottom, and that order matters on failure: if a value such as default_fragment cannot be
     * parsed, the keys above it are already saved and every key below it is skipped for this call.
     */
    public static void setFromRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {

        try {
            // Firebase Remote Config returns an empty string for a key it has no value for, so
            // emptiness is the test for whether a key was set remotely; the same test guards every
            // key in this method.
            if (!firebaseRemoteConfig.getString("banner_id").isEmpty()) {
                PreferencesManager.setBannerID(firebaseRemoteConfig.getString("banner_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeBanner_id").isEmpty()) {
                PreferencesManager.setNativeBannerID(firebaseRemoteConfig.getString("nativeBanner_id"));
            }
            if (!firebaseRemoteConfig.getString("interstitial_id").isEmpty()) {
                PreferencesManager.setInterstitialID(firebaseRemoteConfig.getString("interstitial_id"));
            }
            if (!firebaseRemoteConfig.getString("interstitialSplash_id").isEmpty()) {
                PreferencesManager.setInterstitialSplashID(firebaseRemoteConfig.getString("interstitialSplash_id"));
            }
            if (!firebaseRemoteConfig.getString("reward_id").isEmpty()) {
                PreferencesManager.setRewardID(firebaseRemoteConfig.getString("reward_id"));
            }
            if (!firebaseRemoteConfig.getString("openApp_id").isEmpty()) {
                PreferencesManager.setOpenAppID(firebaseRemoteConfig.getString("openApp_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeChooseLanguage1_id").isEmpty()) {
                PreferencesManager.setNativeChooseLanguage1ID(firebaseRemoteConfig.getString("nativeChooseLanguage1_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeChooseLanguage2_id").isEmpty()) {
                PreferencesManager.setNativeChooseLanguage2ID(firebaseRemoteConfig.getString("nativeChooseLanguage2_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeQuestion1_id").isEmpty()) {
                PreferencesManager.setNativeQuestion1ID(firebaseRemoteConfig.getString("nativeQuestion1_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeQuestion2_id").isEmpty()) {
                PreferencesManager.setNativeQuestion2ID(firebaseRemoteConfig.getString("nativeQuestion2_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeOnBoarding1_id").isEmpty()) {
                PreferencesManager.setNativeOnBoarding1ID(firebaseRemoteConfig.getString("nativeOnBoarding1_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeOnBoarding2_id").isEmpty()) {
                PreferencesManager.setNativeOnBoarding2ID(firebaseRemoteConfig.getString("nativeOnBoarding2_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeOnBoarding3_id").isEmpty()) {
                PreferencesManager.setNativeOnBoarding3ID(firebaseRemoteConfig.getString("nativeOnBoarding3_id"));
            }
            if (!firebaseRemoteConfig.getString("nativeOnBoarding4_id").isEmpty()) {
                PreferencesManager.setNativeOnBoarding4ID(firebaseRemoteConfig.getString("nativeOnBoarding4_id"));
            }
            // The value is parsed as an int before it is stored. A non-numeric value such as "two"
            // throws NumberFormatException, which jumps to the catch below and leaves the chat
            // model, website and all later settings unwritten for this call.
            if (!firebaseRemoteConfig.getString("default_fragment").isEmpty()) {
                PreferencesManager.setDefaultFragmentPos(
                        Integer.parseInt(firebaseRemoteConfig.getString("default_fragment")));
            }
            if (!firebaseRemoteConfig.getString("openAI_chat_model").isEmpty()) {
                PreferencesManager.setOpenAIChatModel(
                        firebaseRemoteConfig.getString("openAI_chat_model"));
            }
            if (!firebaseRemoteConfig.getString("openAI_website").isEmpty()) {
                PreferencesManager.setOpenAIWebsite(
                        firebaseRemoteConfig.getString("openAI_website"));
            }

            if (!firebaseRemoteConfig.getString("openAI_password").isEmpty()) {
                PreferencesManager.setOpenAIPass(
                        firebaseRemoteConfig.getString("openAI_password"));
            }
            if (!firebaseRemoteConfig.getString("openAI_transformation").isEmpty()) {
                PreferencesManager.setOpenAITransformation(
                        firebaseRemoteConfig.getString("openAI_transformation"));
            }
            if (!firebaseRemoteConfig.getString("openAI_algo").isEmpty()) {
                PreferencesManager.setOpenAIAlgo(
                        firebaseRemoteConfig.getString("openAI_algo"));
            }
            if (!firebaseRemoteConfig.getString("openAI_key_en").isEmpty()) {
                PreferencesManager.setOpenAIAPIKey(
                        firebaseRemoteConfig.getString("openAI_key_en"));
            }
            // The value is stored as the raw string rather than parsed, so a malformed token count
            // does not throw here and does not stop the keys after it.
            if (!firebaseRemoteConfig.getString("openAI_max_tokens").isEmpty()) {
                PreferencesManager.setOpenAIMaxTokens(
                        firebaseRemoteConfig.getString("openAI_max_tokens"));
            }

            // Boolean.parseBoolean yields true only for "true" in any letter case. Any other
            // non-empty text, for example "yes" or "1", stores false rather than keeping the old
            // value, and the same holds for every flag key below.
            if (!firebaseRemoteConfig.getString("openAI_echo").isEmpty()) {
                PreferencesManager.setOpenAIEcho(Boolean.parseBoolean(
                        firebaseRemoteConfig.getString("openAI_echo")));
            }
            if (!firebaseRemoteConfig.getString("openAI_free").isEmpty()) {
                PreferencesManager.setOpenAIFree(Boolean.parseBoolean(
                        firebaseRemoteConfig.getString("openAI_free")));
            }
            // Unlike the other keys, temperature is overwritten only for users with neither an
            // OpenAI purchase recorded nor premium status, so this method leaves a paying user's
            // stored temperature untouched.
            if (!firebaseRemoteConfig.getString("openAI_temperature").isEmpty() && !PreferencesManager.isOpenAIPurchased() && !MethodUtils.isPremium()) {
                PreferencesManager.setOpenAITemperature(
                        firebaseRemoteConfig.getString("openAI_temperature"));
            }
            if (!firebaseRemoteConfig.getString("openAI_free_msgs").isEmpty()) {
                PreferencesManager.setOpenAIFreeMsgs(Integer.parseInt(
                        firebaseRemoteConfig.getString("openAI_free_msgs")));
            }

            if (!firebaseRemoteConfig.getString("openAI_image_credits_required").isEmpty()) {
                PreferencesManager.setImageCreditRequired(Integer.parseInt(
                        firebaseRemoteConfig.getString("openAI_image_credits_required")));
            }

            if (!firebaseRemoteConfig.getString("openAI_refferals").isEmpty()) {
                PreferencesManager.setRefferals(Integer.parseInt(
                        firebaseRemoteConfig.getString("openAI_refferals")));
            }
            // The remote forced-update value is stored as the minimum version code. Like the other
            // integer keys it must be plain digits, e.g. "42", or parsing throws and the remaining
            // keys are skipped.
            if (!firebaseRemoteConfig.getString("openAI_forced_update").isEmpty()) {
                PreferencesManager.setMinVersionCode(Integer.parseInt(
                        firebaseRemoteConfig.getString("openAI_forced_update")));
            }

            if (!firebaseRemoteConfig.getString("openAI_request_counter").isEmpty()) {
                PreferencesManager.setOpenAIRequestCounter(Boolean.parseBoolean(
                        firebaseRemoteConfig.getString("openAI_request_counter")));
            }

            if (!firebaseRemoteConfig.getString("openAI_gpt4").isEmpty()) {
                PreferencesManager.setOpenAIGPT4(Boolean.parseBoolean(
                        firebaseRemoteConfig.getString("openAI_gpt4")));
            }

            if (!firebaseRemoteConfig.getString("openAI_gpt4_turbo").isEmpty()) {
                PreferencesManager.setOpenAIGPT4Turbo(Boolean.parseBoolean(
                        firebaseRemoteConfig.getString("openAI_gpt4_turbo")));
            }

            if (!firebaseRemoteConfig.getString("openAI_order_id_prefix").isEmpty()) {
                PreferencesManager.setOrderIdPrefix(
                        firebaseRemoteConfig.getString("openAI_order_id_prefix"));
            }

            if (!firebaseRemoteConfig.getString("openAI_forced_gpt_3_5").isEmpty()) {
                PreferencesManager.setForcedModelGPT_3_5(Boolean.parseBoolean(
                        firebaseRemoteConfig.getString("openAI_forced_gpt_3_5")));
            }

        } catch (Exception e) {
            // Any exception, including a NumberFormatException from the integer keys, ends the
            // pass here. The message is fetched but neither logged nor rethrown, so on failure the
            // caller sees a normal return with only some preferences updated.
            e.getMessage();
        }
    }
}
