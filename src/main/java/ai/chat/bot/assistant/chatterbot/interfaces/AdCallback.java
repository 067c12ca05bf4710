/*
 * Reports an ad load's outcome: success, or failure with its LoadAdError.
 */
package ai.chat.bot.assistant.chatterbot.interfaces;

import com.google.android.gms.ads.LoadAdError;

public interface AdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(LoadAdError loadAdError);
}
