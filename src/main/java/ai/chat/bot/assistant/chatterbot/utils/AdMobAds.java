/*
 * Loads and shows Google Mobile Ads banners and two kinds of interstitial, a general one and a
 * splash one, through one process-wide instance that is rebound to the calling Activity on every
 * getInstance call. The general flow runs loadInterstitial, then showInterstitial, which shows the
 * held ad and reloads it after dismissal. The splash flow runs loadSplashInterstitial, then
 * showSplashInterstitialWithWait, which polls for up to seven seconds before handing off to
 * showSplashInterstitial. Shown interstitials set canShowNextAd to false, so the next show request
 * is skipped, and they report their state to AppOpenAdManager.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobAds {
    private static AdMobAds sInstance;
    public InterstitialAd mInterstitialAd;
    private Activity mContext;
    /**
     * Blocks overlapping general interstitial loads: it is false while a load is pending and is
     * set back to true on failure, on show, on failed show and on dismissal. After a successful
     * load it stays false, but the non-null mInterstitialAd already stops new loads.
     */
    private boolean requestLoadAd = true;
    /**
     * Set to false when a splash load starts and to true when it ends either way; the wait loop
     * stops polling as soon as it is true.
     */
    private boolean isRequestLoadComplete = false;
    /**
     * Cleared when any interstitial appears. The next showInterstitial or isInterstitialAvailable
     * call turns it back to true and declines, so two requests in a row never both show an ad.
     */
    public boolean canShowNextAd = true;
    /**
     * Milliseconds already waited by showSplashInterstitialWithWait, added in steps of 1000 and
     * checked against 7000.
     */
    int delayTime = 0;
    InterstitialAd interstitialSplashAd;

    /**
     * One instance for the process. Each call hands it the caller's Activity, so ads load and show
     * on the screen that asks for them.
     */
    public static AdMobAds getInstance(Activity context) {
        if (sInstance == null) {
            sInstance = new AdMobAds(context);
        }
        // The Activity is replaced on every call, so later loads and shows use the newest screen;
        // the constructor's Activity only feeds the first initialization.
        sInstance.mContext = context;

        return sInstance;
    }

    private AdMobAds(Activity context) {
        this.mContext = context;
        initializeMobileAds();
    }

    private void initializeMobileAds() {
        // Initialization runs on a separate thread, and nothing waits for it: loads may be
        // requested before it finishes, and the listener only logs.
        Thread adsThread = new Thread(new Runnable() {
            @Override
            public void run() {
                MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Log.d("AdMobAds", "MobileAds initialized");
                    }
                });
            }
        });

        adsThread.start();
    }

    /**
     * The adaptive banner width is the screen width in dp, widthPixels / density, truncated. For
     * example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
     */
    public AdSize getAdSize() {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    /**
     * Makes the same checks as showInterstitial without showing anything, but with the same side
     * effects. It consumes a cleared canShowNextAd and starts a load when no ad is held, so it
     * returns true only when a loaded ad is ready and not suppressed.
     */
    public boolean isInterstitialAvailable() {
        if (!MethodUtils.canShowAds() || AppOpenAdManager.isShowing) {
            return false;
        }

        if (!canShowNextAd) {
            canShowNextAd = true;
            return false;
        }

        if (mInterstitialAd == null) {
            loadInterstitial();
            return false;
        }

        return true;
    }

    public void loadBanner(AdView adView, boolean mediumRectangle) {
        try {
            // When ads are not allowed, the view is destroyed instead of loaded.
            if (!MethodUtils.canShowAds()) {
                adView.destroy();
                return;
            }

            // MEDIUM_RECTANGLE is the fixed 300x250 size; otherwise the width comes from getAdSize
            // for the current Activity.
            if (mediumRectangle) {
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            } else {
                adView.setAdSize(getAdSize());
            }

            adView.setAdUnitId(PreferencesManager.getBannerID());
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    // The view is made visible only once an ad arrives; a failed load leaves its
                    // visibility unchanged.
                    try {
                        adView.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadInterstitial() {
        try {
            if (!MethodUtils.canShowAds()) return;

            // A load starts only when no ad is held and no request is pending, and it is tied to
            // the current mContext.
            if (mInterstitialAd == null && requestLoadAd) {
                requestLoadAd = false;
                InterstitialAd.load(
                        mContext,
                        PreferencesManager.getInterstitialID(),
                        new AdRequest.Builder().build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                mInterstitialAd = null;
                                // Re-enables loading, so the next loadInterstitial or
                                // showInterstitial call retries.
                                requestLoadAd = true;
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                super.onAdLoaded(interstitialAd);
                                mInterstitialAd = interstitialAd;
                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    public void loadSplashInterstitial(Activity context) {
        try {
            if (!MethodUtils.canShowAds()) return;

            // A new request is skipped while a splash ad is still held. Resetting
            // isRequestLoadComplete lets the wait loop see that a request is in flight; this load
            // uses the passed Activity, not mContext.
            if (interstitialSplashAd == null) {
                isRequestLoadComplete = false;
                InterstitialAd.load(
                        context,
                        PreferencesManager.getInterstitialSplashID(),
                        new AdRequest.Builder().build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                isRequestLoadComplete = true;
                                interstitialSplashAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                super.onAdLoaded(interstitialAd);
                                isRequestLoadComplete = true;
                                interstitialSplashAd = interstitialAd;
                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    public void showInterstitial() {
        try {
            // The checks run in a fixed order: ads disallowed or an app-open ad on screen means
            // nothing happens, a cleared canShowNextAd is consumed, and a missing ad triggers a
            // load instead of a show.
            if (!MethodUtils.canShowAds() || AppOpenAdManager.isShowing) return;

            if (!canShowNextAd) {
                canShowNextAd = true;
                return;
            }

            if (mInterstitialAd == null) {
                loadInterstitial();
                return;
            }

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    AppOpenAdManager.getInstance().disableAdResumeByClickAction();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        AppOpenAdManager.getInstance().setInterstitialShowing(false);
                        // Loading again after dismissal means the next request can find an ad
                        // ready.
                        requestLoadAd = true;

                        if (mContext != null) {
                            loadInterstitial();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // An ad that failed to show can't be shown again, so the reference is dropped
                    // and the next showInterstitial call loads a new one.
                    mInterstitialAd = null;
                    requestLoadAd = true;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Interstitial objects are single-use, so the reference is cleared as soon as
                    // the ad appears. canShowNextAd is cleared so the following request is
                    // skipped.
                    mInterstitialAd = null;
                    AppOpenAdManager.getInstance().setInterstitialShowing(true);
                    requestLoadAd = true;
                    canShowNextAd = false;
                }
            });

            // The callback is attached before show, so every full-screen event reaches it.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(mContext);
            }
        } catch (Exception e) {
        }
    }

    public void showSplashInterstitial(Callback callback) {
        try {
            // When no splash ad can be shown, the caller is moved on at once through
            // callback.onNext.
            if (!MethodUtils.canShowAds() || interstitialSplashAd == null || AppOpenAdManager.isShowing) {
                if (callback != null) callback.onNext();
                return;
            }

            interstitialSplashAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AppOpenAdManager.getInstance().disableAdResumeByClickAction();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    try {
                        AppOpenAdManager.getInstance().setInterstitialShowing(false);
                        if (callback != null) callback.onNext();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Dropped, so loadSplashInterstitial can fetch another one.
                    interstitialSplashAd = null;
                    if (callback != null) callback.onNext();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // onNext is not called here; the caller continues only when the ad is
                    // dismissed.
                    interstitialSplashAd = null;
                    AppOpenAdManager.getInstance().setInterstitialShowing(true);
                    canShowNextAd = false;
                }
            });

            if (interstitialSplashAd != null) {
                interstitialSplashAd.show(mContext);
            }
        } catch (Exception e) {
            // Even an unexpected exception lets the caller continue.
            if (callback != null) callback.onNext();
        }
    }

    /**
     * Waits for a pending splash load before showing. The first check runs after 1000 ms; while no
     * ad exists and the load is unfinished, delayTime grows by 1000 per tick until it reaches
     * 7000. Any finished load, including a failed one, shows at once, and showSplashInterstitial
     * falls back to onNext when the ad is null. The no-argument Handler binds to the calling
     * thread's Looper, so the calling thread needs one.
     */
    public void showSplashInterstitialWithWait(Activity context, Callback callback) {
        if (MethodUtils.canShowAds() && !AppOpenAdManager.isShowing) {
            if (interstitialSplashAd == null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialSplashAd == null && !isRequestLoadComplete) {
                            delayTime += 1000;

                            if (delayTime >= 7000) {
                                showSplashInterstitial(callback);
                            } else {
                                handler.postDelayed(this, 1000);
                            }
                        } else {
                            showSplashInterstitial(callback);
                        }
                    }
                }, 1000);
            } else {
                showSplashInterstitial(callback);
            }
        } else if (callback != null) {
            callback.onNext();
        }
    }

    /**
     * Lets the caller continue once the splash interstitial step is over, whether or not an ad was
     * shown.
     */
    public interface Callback {
        void onNext();
    }
}
