/*
 * Keeps one Google Mobile Ads app-open ad loaded and shows it when the whole app returns to the
 * foreground. init registers the single instance for per-activity callbacks, which only track the
 * current activity, and for process lifecycle events, whose ON_START triggers onStart. It then
 * starts the first load, so init must run before fetchAd because loading uses the stored
 * Application. onStart runs a chain of skip checks before calling showAdIfAvailable. After a shown
 * ad is dismissed it is dropped and another load begins, so at most one loaded ad is held at a
 * time.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

    private static volatile AppOpenAdManager INSTANCE;
    /**
     * fetchAd sets this flag and either load callback clears it; showAdIfAvailable reads it to
     * avoid starting another load while one is in flight.
     */
    public static boolean isLoadingAd = false;
    /**
     * True from the moment an ad is shown until it is dismissed or fails to show.
     */
    public static boolean isShowing = false;
    private Activity currentActivity;
    private AppOpenAd appOpenAd = null;
    /**
     * One-shot suppression: the next ON_START consumes it, resets it to false and skips that one
     * ad.
     */
    private boolean disableAdResumeByClickAction = false;
    private boolean isInterstitialShowing = false;
    /**
     * Activities in this list suppress the ad when they are current at ON_START; matching is by
     * class name.
     */
    private final List<Class> disabledAppOpenList = new ArrayList<>();
    private Application myApplication;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private AppOpenAdManager() {
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static synchronized AppOpenAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppOpenAdManager();
        }
        return INSTANCE;
    }

    public void disableAdResumeByClickAction() {
        disableAdResumeByClickAction = true;
    }
    /**
     * The list allows duplicates, and enableAppResumeWithActivity removes only one occurrence, so
     * a class disabled twice must be enabled twice before ads show over it again.
     */
    public void disableAppResumeWithActivity(Class activityClass) {
        try {
            disabledAppOpenList.add(activityClass);
        } catch (Exception ignored) {
        }

    }

    public void enableAppResumeWithActivity(Class activityClass) {
        try {
            disabledAppOpenList.remove(activityClass);
        } catch (Exception ignored) {
        }

    }
    /**
     * Returns at once while an ad is held, so a held ad is never replaced. The result arrives only
     * through the callbacks below, which clear isLoadingAd on success and failure alike.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        isLoadingAd = true;

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                isLoadingAd = false;
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);

                appOpenAd = ad;
                isLoadingAd = false;

            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication,
                PreferencesManager.getOpenAppID(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }
    public void init(Application application) {
        myApplication = application;
        myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner emits ON_START when the app as a whole comes to the foreground,
        // not when moving between its own activities, so the ad is considered once per return to
        // the app.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }
    public boolean isInterstitialShowing() {
        return isInterstitialShowing;
    }
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any activity's destruction clears this field, not only the current one's; until another
        // activity starts or resumes, showAdIfAvailable skips showing.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (disableAdResumeByClickAction) {
            disableAdResumeByClickAction = false;
            return;
        }
        if (isInterstitialShowing) {
            return;
        }
        // Consumes a pending block from AdMobAds: the flag is set back to true, and only this one
        // foreground return is skipped.
        if (!AdMobAds.getInstance(currentActivity).canShowNextAd) {
            AdMobAds.getInstance(currentActivity).canShowNextAd = true;
            return;
        }
        for (Class disAppOpenClass : disabledAppOpenList) {
            if (disAppOpenClass.getName().equals(currentActivity.getClass().getName())) {
                return;
            }
        }
        if ((MethodUtils.canShowAds())) {
            showAdIfAvailable();
        }
    }

    public void setDisableAdResumeByClickAction(boolean disableAdResumeByClickAction) {
        this.disableAdResumeByClickAction = disableAdResumeByClickAction;
    }

    public void setInterstitialShowing(boolean interstitialShowing) {
        isInterstitialShowing = interstitialShowing;
    }

    public void showAdIfAvailable() {
        try {
            if (isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isShowing = false;
                        // Clearing the ad first makes isAdAvailable false, so fetchAd starts a new
                        // load instead of returning early.
                        appOpenAd = null;
                        fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        isShowing = false;
                        adError.getMessage();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        isShowing = true;
                    }
                };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // With no current activity, the callback is attached but nothing is shown; the ad
                // stays held for a later foreground return.
                if (currentActivity != null) {
                    appOpenAd.show(currentActivity);
                }

            } else {
                if (!isLoadingAd) {
                    fetchAd();
                }
            }
        } catch (Exception ignored) {
        }

    }
}
