/*
 * Hosts the writer pages in a ViewPager2 and lets callers open a page with a prompt. The page
 * position is the shared key, so the constants, the createFragment branches, the titles order and
 * the "f" + position tag lookup must all agree. The open methods use binding and cast the host to
 * MainActivity, so they need the view to exist and the fragment to sit inside MainActivity.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentAiWriterBinding;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters.EmailFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters.EssayFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters.PostFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.aiwriters.StoryFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The AI writer page: one tab per writer, in the order email, message, essay, post, story.
 */
public class AiWriterFragment extends Fragment {
    /**
     * There is no constant for the story page; position 4 is reached only through the default
     * branch, and no open method targets it.
     */
    static final int EMAIL = 0, MESSAGE = 1, ESSAY = 2, POST = 3;
    /**
     * Its length, 5, sets the page count, and entry i labels page i.
     */
    final int[] titles = {R.string.email, R.string.message, R.string.essay, R.string.post, R.string.story};
    FragmentAiWriterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_writer, container, false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Email and message share EmailFragment and differ only in the mode passed to
                // newInstance.
                if (position == EMAIL) return EmailFragment.newInstance(EmailFragment.Email);
                if (position == MESSAGE) return EmailFragment.newInstance(EmailFragment.Message);
                if (position == ESSAY) return new EssayFragment();
                if (position == POST) return new PostFragment();
                return new StoryFragment();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        return binding.getRoot();
    }

    public void openEmailPrompt(String prompt) {
        openPrompt(EMAIL, prompt);
    }

    public void openEssayPrompt(String prompt) {
        openPrompt(ESSAY, prompt);
    }

    public void openMessagePrompt(String prompt) {
        openPrompt(MESSAGE, prompt);
    }

    public void openPostPrompt(String prompt) {
        openPrompt(POST, prompt);
    }

    /**
     * Shows the writer's tab, then hands it the prompt once its page is created (FragmentStateAdapter
     * tags each page "f" + position) and hides the progress bar MainActivity showed.
     */
    private void openPrompt(int position, String prompt) {
        // Without smooth scrolling the pager jumps straight to the page instead of animating
        // across the pages in between.
        binding.viewPager.setCurrentItem(position, false);
        // Deferred with post because a lookup made right after setCurrentItem could run before the
        // page for the new position exists and find nothing.
        binding.viewPager.post(() -> {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + position);
            // If no fragment has that tag, or it is a StoryFragment, no prompt is delivered, yet
            // the progress bar is still hidden below.
            if (fragment instanceof EmailFragment) {
                ((EmailFragment) fragment).putEmailPrompt(prompt);
            } else if (fragment instanceof EssayFragment) {
                ((EssayFragment) fragment).putEssayPrompt(prompt);
            } else if (fragment instanceof PostFragment) {
                ((PostFragment) fragment).putPostPrompt(prompt);
            }
            ((MainActivity) requireActivity()).hideProgressBar();
        });
    }
}
