/*
 * Loads a rewarded ad and relays each stage to a CallBack. loadAd saves the CallBack and starts
 * the request; a successful load stores the ad, reports onAdLoaded, then showAd attaches the
 * full-screen listener and displays it. The reward is held in isEarnedReward until the ad is
 * dismissed, when showEaredDialog is called once and the flag resets. A click on the ad is
 * reported to AppOpenAdManager through disableAdResumeByClickAction.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Singleton that loads one rewarded ad and shows it as soon as it loads, on the Activity passed to
 * the latest getInstance call.
 */
public class AdmobRewardAd {
    /**
     * Replaced on each loadAd call, and every callback uses the latest one without a null check,
     * so it must be non-null.
     */
    CallBack callBack;
    private static AdmobRewardAd sInstance;
    Activity activity;
    RewardedAd mRewardedAd;
    /**
     * Set while the ad is showing and read on dismissal, so showEaredDialog follows only a
     * rewarded view, not an early close.
     */
    boolean isEarnedReward =false;



    private AdmobRewardAd(Activity context) {
        this.activity  = context;
            // Runs only once, when the singleton is first built; the completion listener is empty
            // and loads do not wait for it.
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });
    }

    public static AdmobRewardAd getInstance(Activity context) {
        if (sInstance == null) {
            sInstance = new AdmobRewardAd(context);
        }
        // loadAd and showAd both read this field, so a later getInstance call made before the ad
        // loads changes which Activity the ad appears on.
        sInstance.activity = context;
        return sInstance;
    }

    private void setListener() {
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                AppOpenAdManager.getInstance().disableAdResumeByClickAction();

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d("TAG", "Ad dismissed fullscreen content.");
                // With the reference cleared, a dismissed ad cannot be shown again, and a new
                // loadAd is needed.
                mRewardedAd = null;
                if (isEarnedReward){
                    isEarnedReward = false;
                    callBack.showEaredDialog();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e("TAG", "Ad failed to show fullscreen content.");
                mRewardedAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d("TAG", "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d("TAG", "Ad showed fullscreen content.");
            }
        });
    }

    private void showAd() {
        setListener();
        // Reset before showing, so a reward from an earlier ad cannot trigger the dialog for this
        // one.
        isEarnedReward = false;

        if (mRewardedAd != null) {
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    isEarnedReward = true;
                    // onEarnReward fires while the ad is still on screen; the dialog waits for the
                    // dismissal above.
                    callBack.onEarnReward();
                }
            });
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }
    public void loadAd(CallBack callBack){
        this.callBack = callBack;
        AdRequest adRequest = new AdRequest.Builder().build();
        // A failed load clears any earlier ad and reports onLoadingFailed, with no retry.
        RewardedAd.load(activity, PreferencesManager.getRewardID(),adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mRewardedAd = null;
                callBack.onLoadingFailed();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                callBack.onAdLoaded();
                showAd();
            }
        });
    }
    public interface CallBack{
        void onAdLoaded();
        void onLoadingFailed();
        void onEarnReward();
        void showEaredDialog();


    }
}
