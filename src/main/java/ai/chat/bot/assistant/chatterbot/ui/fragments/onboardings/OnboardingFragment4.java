/*
 * Shows the fourth onboarding page. onCreateView inflates the page, keeps references to its
 * shimmer placeholder and frame container, and then loads an ON_BOARDING_4 native ad into them
 * through the shared AdmobNative instance with the medium native layout. The order matters,
 * because loadNative reads the two view fields when it calls the loader.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments.onboardings;

import ai.chat.bot.assistant.chatterbot.models.NativeAdType;
import ai.chat.bot.assistant.chatterbot.utils.AdmobNative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import np.NPFog;

public class OnboardingFragment4 extends Fragment {
    View rootView;
    ShimmerFrameLayout shimmerFrameLayout;
    FrameLayout frameLayout;

    /**
     * Failures, including requireContext on a detached fragment, are caught and ignored, so the
     * page renders even when the ad cannot load.
     */
    private void loadNative(NativeAdType nativeAdType) {
        try {
            AdmobNative.getInstance().loadNativeAd(requireContext(), nativeAdType, shimmerFrameLayout,
                    frameLayout, ai.chat.bot.assistant.chatterbot.R.layout.custom_native_admob_medium, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The placeholder and container IDs below are shared with the other onboarding pages; this
        // layout ID is the one that differs.
        rootView = inflater.inflate(NPFog.d(2073648384), container, false);
        shimmerFrameLayout = rootView.findViewById(NPFog.d(2073845718));
        frameLayout = rootView.findViewById(NPFog.d(2073845578));

        loadNative(NativeAdType.ON_BOARDING_4);

        return rootView;
    }
}
