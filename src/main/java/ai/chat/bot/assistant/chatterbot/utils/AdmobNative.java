/*
 * Shows AdMob native ads inside a caller's FrameLayout, using a ShimmerFrameLayout as the loading
 * placeholder, and preloads ads into static NativeAdUtils slots, one slot per NativeAdType.
 * preLoadNativeAd fetches an ad ahead of time and parks it in the slot for its type. loadNativeAd
 * later takes that ad, shows it and sets the slot to null; if the slot is empty, it requests a
 * fresh ad through loadAndShowNativeAd instead. Both display paths end in showPreloadedNativeAd,
 * which hides the shimmer, inflates the caller's NativeAdView layout and fills it through
 * populateUnifiedNativeAdView. MethodUtils.canShowAds gates both entry points, and getNativeAdID
 * supplies each type's ad unit from PreferencesManager.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import ai.chat.bot.assistant.chatterbot.interfaces.AdCallback;
import ai.chat.bot.assistant.chatterbot.models.NativeAdType;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import np.NPFog;

public class AdmobNative {

    /**
     * Created on the first getInstance call and then kept as a static; the instance carries no
     * fields of its own, so all ad state lives in the NativeAdUtils slots.
     */
    private static AdmobNative instance;
    public static boolean isInterAdShowed = false;
    private static final String TAG = "AdmobNative";

    private AdmobNative() {

    }

    /**
     * The null check and creation are not synchronized, so concurrent first calls from different
     * threads could each build an instance.
     */
    public static AdmobNative getInstance() {
        if (instance == null) {
            instance = new AdmobNative();
        }
        return instance;
    }


    /**
     * Tells whether the NativeAdUtils slot for adType already holds an ad; preLoadNativeAd uses
     * this to skip a second fetch for a filled slot. A type without a case here falls through to
     * false.
     */
    private boolean isNativeAdAlreadyLoaded(NativeAdType adType) {
        switch (adType) {
            case CHOOSE_LANGUAGE_1:
                if (NativeAdUtils.chooseLanguageNative1 != null) {
                    return true;
                }
                break;
            case CHOOSE_LANGUAGE_2:
                if (NativeAdUtils.chooseLanguageNative2 != null) {
                    return true;
                }
                break;
            case QUESTION_1:
                if (NativeAdUtils.questionNative1 != null) {
                    return true;
                }
                break;
            case QUESTION_2:
                if (NativeAdUtils.questionNative2 != null) {
                    return true;
                }
                break;
            case ON_BOARDING_1:
                if (NativeAdUtils.onBoardingNative1 != null) {
                    return true;
                }
                break;
            case ON_BOARDING_2:
                if (NativeAdUtils.onBoardingNative2 != null) {
                    return true;
                }
                break;
            case ON_BOARDING_3:
                if (NativeAdUtils.onBoardingNative3 != null) {
                    return true;
                }
                break;
            case ON_BOARDING_4:
                if (NativeAdUtils.onBoardingNative4 != null) {
                    return true;
                }
                break;
            case EXIT_APP:
                if (NativeAdUtils.exitAppNative != null) {
                    return true;
                }
                break;
        }
        return false;
    }


    /**
     * Requests a fresh ad for unit id and displays it on arrival without storing it in any slot.
     * On success the ad is rendered first and adCallback.onAdLoaded fires after. On failure the
     * shimmer and the container are both hidden, so no empty ad area remains, and the error is
     * forwarded to adCallback.
     */
    private void loadAndShowNativeAd(Context context, String id, ShimmerFrameLayout shimmerRootView, FrameLayout containerNative, int layoutLoadSuccess, AdCallback adCallback) {

        // Video ads start muted; preLoadNativeAd builds identical options, so a change here should
        // be made there too.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader adLoader = new AdLoader.Builder(context, id)
                .forNativeAd(ad -> {
                    showPreloadedNativeAd(context, ad, shimmerRootView, containerNative, layoutLoadSuccess);
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Any exception from these view updates or from the callback is swallowed,
                        // which also skips the steps after the throwing line.
                        try {
                            Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                            shimmerRootView.stopShimmer();
                            shimmerRootView.setVisibility(View.GONE);
                            containerNative.setVisibility(View.GONE);
                            if (adCallback != null) {
                                adCallback.onAdFailedToLoad(loadAdError);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                })
                .withNativeAdOptions(adOptions).build();
        AdRequest adRequest = getAdRequest();
        adLoader.loadAd(adRequest);
    }

    /**
     * Swaps the shimmer placeholder for the real ad: stops and hides the shimmer, shows the
     * container, inflates layoutLoadSuccess, binds the ad and replaces whatever the container
     * held. An exception at any step is swallowed, which can leave the container visible but
     * empty.
     */
    private void showPreloadedNativeAd(Context context, NativeAd ad, ShimmerFrameLayout shimmerRootView, FrameLayout containerNative, int layoutLoadSuccess) {
        try {
            shimmerRootView.stopShimmer();
            shimmerRootView.setVisibility(View.GONE);
            containerNative.setVisibility(View.VISIBLE);

            // Inflated with no parent because it is added to containerNative by hand below; the
            // cast requires the layout's root element to be a NativeAdView.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutLoadSuccess, null);
            // Only logs the paid value, which is in micros of the currency unit, so 1500 means
            // 0.0015.
            ad.setOnPaidEventListener(adValue -> {
                Log.d(TAG, "OnPaidEvent native:" + adValue.getValueMicros());
            });
            populateUnifiedNativeAdView(ad, adView);
            // Clearing first keeps a single ad in the container when the same container is filled
            // again.
            containerNative.removeAllViews();
            containerNative.addView(adView);
        } catch (Exception ignored) {

        }
    }


    /**
     * Builds a plain request with no extras; both load paths in this class get their request here.
     */
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Maps each NativeAdType to its ad unit id kept in PreferencesManager; EXIT_APP and any type
     * without its own case both resolve to the native banner id.
     */
    public String getNativeAdID(NativeAdType adType) {
        switch (adType) {
            case CHOOSE_LANGUAGE_1:
                return PreferencesManager.getNativeChooseLanguage1ID();
            case CHOOSE_LANGUAGE_2:
                return PreferencesManager.getNativeChooseLanguage2ID();
            case QUESTION_1:
                return PreferencesManager.getNativeQuestion1ID();
            case QUESTION_2:
                return PreferencesManager.getNativeQuestion2ID();
            case ON_BOARDING_1:
                return PreferencesManager.getNativeOnBoarding1ID();
            case ON_BOARDING_2:
                return PreferencesManager.getNativeOnBoarding2ID();
            case ON_BOARDING_3:
                return PreferencesManager.getNativeOnBoarding3ID();
            case ON_BOARDING_4:
                return PreferencesManager.getNativeOnBoarding4ID();
            case EXIT_APP:
                return PreferencesManager.getNativeBannerID();
            default:
                return PreferencesManager.getNativeBannerID();
        }
    }


    /**
     * Shows an ad of nativeAdType in containerNative. When ads are disabled, both views are
     * hidden, nothing is loaded and adCallback is never called. Otherwise a filled slot is shown
     * right away and then cleared, so the same NativeAd is not shown twice. An empty slot falls
     * back to a network load.
     */
    public void loadNativeAd(Context context, NativeAdType nativeAdType, ShimmerFrameLayout shimmerRootView, FrameLayout containerNative, int layoutLoadSuccess, AdCallback adCallback) {
        if (!MethodUtils.canShowAds()) {
            shimmerRootView.setVisibility(View.GONE);
            containerNative.setVisibility(View.GONE);
            return;
        }
        // The shimmer starts only after the ads check, so with ads disabled the placeholder never
        // animates.
        shimmerRootView.startShimmer();
        switch (nativeAdType) {
            case CHOOSE_LANGUAGE_1:
                // On the preloaded path onAdLoaded fires before the ad is rendered, the reverse of
                // the order in loadAndShowNativeAd. Setting the slot to null afterward lets a
                // later preLoadNativeAd fetch a replacement, because isNativeAdAlreadyLoaded would
                // otherwise report the slot as filled.
                if (NativeAdUtils.chooseLanguageNative1 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.chooseLanguageNative1, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.chooseLanguageNative1 = null;
                } else {
                    // Empty slot: the ad fetched here is displayed directly and never written back
                    // to NativeAdUtils.
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            case CHOOSE_LANGUAGE_2:
                if (NativeAdUtils.chooseLanguageNative2 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.chooseLanguageNative2, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.chooseLanguageNative2 = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            case QUESTION_1:
                if (NativeAdUtils.questionNative1 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.questionNative1, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.questionNative1 = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            case QUESTION_2:
                if (NativeAdUtils.questionNative2 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.questionNative2, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.questionNative2 = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            case ON_BOARDING_1:
                if (NativeAdUtils.onBoardingNative1 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.onBoardingNative1, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.onBoardingNative1 = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            case ON_BOARDING_2:
                if (NativeAdUtils.onBoardingNative2 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.onBoardingNative2, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.onBoardingNative2 = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            case ON_BOARDING_3:
                if (NativeAdUtils.onBoardingNative3 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.onBoardingNative3, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.onBoardingNative3 = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            case ON_BOARDING_4:
                if (NativeAdUtils.onBoardingNative4 != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.onBoardingNative4, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.onBoardingNative4 = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
            // EXIT_APP follows the same pattern; its network fallback uses the native banner id
            // returned by getNativeAdID.
            case EXIT_APP:
                if (NativeAdUtils.exitAppNative != null) {
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    showPreloadedNativeAd(context, NativeAdUtils.exitAppNative, shimmerRootView, containerNative, layoutLoadSuccess);
                    NativeAdUtils.exitAppNative = null;
                } else {
                    loadAndShowNativeAd(context, getNativeAdID(nativeAdType), shimmerRootView, containerNative, layoutLoadSuccess, adCallback);
                }
                break;
        }
    }

    /**
     * Binds the ad's assets to child views of adView, each asset in its own try, so a missing view
     * or a wrong view type only skips that asset. Missing text or media leaves its view INVISIBLE,
     * which keeps its space, while a missing icon is set GONE, which removes it. setNativeAd is
     * called last, after the asset views are registered.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        try {
            // The values from NPFog.d are passed to findViewById to register the media, headline,
            // body, call-to-action and icon views. Only the media lookup is wrapped, so an
            // exception from the other four reaches the caller, where showPreloadedNativeAd
            // swallows it.
            adView.setMediaView(adView.findViewById(NPFog.d(2073845009)));
        } catch (Exception ignored) {

        }
        adView.setHeadlineView(adView.findViewById(NPFog.d(2073845008)));
        adView.setBodyView(adView.findViewById(NPFog.d(2073845014)));
        adView.setCallToActionView(adView.findViewById(NPFog.d(2073845015)));
        adView.setIconView(adView.findViewById(NPFog.d(2073845013)));
        try {
            // The headline is set without a null check on its value; a missing headline view makes
            // requireNonNull throw, and the exception is only logged.
            Objects.requireNonNull(((TextView) Objects.requireNonNull(adView.getHeadlineView()))).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // With no media content the media view turns INVISIBLE instead of GONE, so the layout
            // keeps its size.
            if (nativeAd.getMediaContent() == null) {
                Objects.requireNonNull(adView.getMediaView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getMediaView()).setVisibility(View.VISIBLE);
                Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.getMediaContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getBody() == null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.getBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                ((TextView) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The drawable is set before the icon view is made visible, so the view never appears
            // blank.
            if (nativeAd.getIcon() == null) {
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
            } else {
                ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // No advertiser view is registered above, so this uses whatever adView already holds;
            // if that is null, requireNonNull throws and the exception is only logged.
            if (nativeAd.getAdvertiser() == null) {
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attaches the ad to the asset views registered above, so it has to come after all the
        // setXxxView calls.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Fetches an ad for nativeAdType in the background and stores it in its NativeAdUtils slot for
     * a later loadNativeAd. If ads are disabled or the slot is already filled, no request is made
     * and adCallback gets a LoadAdError built here.
     */
    public void preLoadNativeAd(Context context, NativeAdType nativeAdType, AdCallback adCallback) {
        if (!MethodUtils.canShowAds() || isNativeAdAlreadyLoaded(nativeAdType)) {
            if (adCallback != null) {
                // The same code 0 and message are sent whichever condition caused the skip, so the
                // error does not tell them apart.
                adCallback.onAdFailedToLoad(new LoadAdError(0, "ad purchased", "", null, null));
            }
            return;
        }
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader adLoader = new AdLoader.Builder(context, getNativeAdID(nativeAdType))
                .forNativeAd(ad -> {
                    // A successful load overwrites the slot for nativeAdType. A type without a
                    // case is not stored but still reports onAdLoaded.
                    switch (nativeAdType) {
                        case CHOOSE_LANGUAGE_1:
                            NativeAdUtils.chooseLanguageNative1 = ad;
                            break;
                        case CHOOSE_LANGUAGE_2:
                            NativeAdUtils.chooseLanguageNative2 = ad;
                            break;
                        case QUESTION_1:
                            NativeAdUtils.questionNative1 = ad;
                            break;
                        case QUESTION_2:
                            NativeAdUtils.questionNative2 = ad;
                            break;
                        case ON_BOARDING_1:
                            NativeAdUtils.onBoardingNative1 = ad;
                            break;
                        case ON_BOARDING_2:
                            NativeAdUtils.onBoardingNative2 = ad;
                            break;
                        case ON_BOARDING_3:
                            NativeAdUtils.onBoardingNative3 = ad;
                            break;
                        case ON_BOARDING_4:
                            NativeAdUtils.onBoardingNative4 = ad;
                            break;
                        case EXIT_APP:
                            NativeAdUtils.exitAppNative = ad;
                            break;

                    }
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failure leaves the slot empty, so a later loadNativeAd for this type
                        // falls back to a live request.
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        if (adCallback != null) {
                            adCallback.onAdFailedToLoad(loadAdError);
                        }
                    }
                })
                .withNativeAdOptions(adOptions).build();
        AdRequest adRequest = getAdRequest();
        adLoader.loadAd(adRequest);
    }
}
