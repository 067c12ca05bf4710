/*
 * Waits for the next button, which forwards this activity's own extras to OnboardingActivity and
 * finishes, while two native-ad requests are started for two separate parts of the layout.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityQuestionBinding;
import ai.chat.bot.assistant.chatterbot.models.NativeAdType;
import ai.chat.bot.assistant.chatterbot.utils.AdmobNative;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

/**
 * First-run screen between the language choice and the onboarding, with two native ads.
 */
public class QuestionActivity extends BaseActivity {
    ActivityQuestionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        binding.buttonQuestionNext.setOnClickListener(view -> {
            startActivity(new Intent(this, OnboardingActivity.class).putExtras(getIntent()));
            // Finishing here means pressing back from onboarding does not return to this screen.
            finish();
        });
        // Both requests use the same small native layout but a different NativeAdType and a
        // different pair of views, one pair per ad type.
        AdmobNative.getInstance().loadNativeAd(this, NativeAdType.QUESTION_1, binding.shimmerContainerNative, binding.nativeAdView, R.layout.custom_native_admob_small, null);
        AdmobNative.getInstance().loadNativeAd(this, NativeAdType.QUESTION_2, binding.nativeLayout, binding.nativeBannerAdContainer, R.layout.custom_native_admob_small, null);
    }
}
