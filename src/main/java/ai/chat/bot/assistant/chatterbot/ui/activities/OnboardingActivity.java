/*
 * Drives a four-page ViewPager2 whose TabLayout, bound by TabLayoutMediator, acts as the page
 * indicator, while the next button reads the pager's current item to decide between moving on a
 * page and leaving. The page count 4 is written both in getItemCount and in the button's bound
 * check, so changing the number of pages means changing both.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityOnboardingBinding;
import ai.chat.bot.assistant.chatterbot.ui.fragments.onboardings.OnboardingFragment1;
import ai.chat.bot.assistant.chatterbot.ui.fragments.onboardings.OnboardingFragment2;
import ai.chat.bot.assistant.chatterbot.ui.fragments.onboardings.OnboardingFragment3;
import ai.chat.bot.assistant.chatterbot.ui.fragments.onboardings.OnboardingFragment4;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Four onboarding pages; next moves a page on, and on the last page opens MainActivity.
 */
public class OnboardingActivity extends BaseActivity {
    ActivityOnboardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        binding.viewPagerOnboarding.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 2 get their own fragment; any other position, 3 included, falls
                // through to OnboardingFragment4.
                if (position == 0) return new OnboardingFragment1();
                if (position == 1) return new OnboardingFragment2();
                if (position == 2) return new OnboardingFragment3();
                return new OnboardingFragment4();
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // The tab callback is empty, so tabs get no text and only mark which page is showing.
        new TabLayoutMediator(binding.indicatorPageOnboarding, binding.viewPagerOnboarding, (tab, position) -> {
        }).attach();
        binding.btnNextOnboarding.setOnClickListener(view -> {
            // Example: on page 1 next is 2, so the pager moves to page 2; on page 3 next is 4,
            // which fails the check and opens MainActivity instead.
            int next = binding.viewPagerOnboarding.getCurrentItem() + 1;
            if (next < 4) {
                binding.viewPagerOnboarding.setCurrentItem(next);
            } else {
                // The incoming extras are copied on so MainActivity receives what the earlier
                // screens forwarded, and finish() keeps onboarding off the back stack.
                startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
                finish();
            }
        });
    }
}
