package ai.chat.bot.assistant.chatterbot.utils;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Preloaded native ads, one slot per NativeAdType, taken and cleared when shown.
 */
public class NativeAdUtils {
    public static NativeAd chooseLanguageNative1, chooseLanguageNative2;
    public static NativeAd questionNative1, questionNative2;
    public static NativeAd onBoardingNative1, onBoardingNative2, onBoardingNative3, onBoardingNative4;
    public static NativeAd exitAppNative;
}
