/*
 * Chooses the title and the body strings as a pair from one flag read off the launching intent;
 * the back button only finishes the activity.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityPrivacyPolicyBinding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

/**
 * Shows the privacy policy, or the terms of use when started with the terms_of_use extra.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        // Only the extra's presence counts, not its value, so a caller passing terms_of_use set to
        // false still gets the terms of use.
        boolean termsOfUse = getIntent().hasExtra("terms_of_use");
        binding.titleView.setText(termsOfUse ? R.string.terms_of_use : R.string.privacy_policy);
        binding.tvPolicy.setText(termsOfUse ? R.string.terms_of_use_text : R.string.privacy_policy_text);
        binding.ivBackBtn.setOnClickListener(view -> finish());
    }
}
