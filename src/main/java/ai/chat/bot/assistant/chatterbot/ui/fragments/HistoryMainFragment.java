/*
 * Sets up one pager of history pages supplied by HistoryPagerAdapter and labels each tab from
 * titles by its position.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.HistoryPagerAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentMainHistoryBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The history page: chat, writer and image histories under tabs.
 */
public class HistoryMainFragment extends Fragment {
    /**
     * Entry i labels page i of HistoryPagerAdapter, so this order must match its pages, and an
     * item count above three would index past the array.
     */
    final int[] titles = {R.string.ai_chat, R.string.ai_writer, R.string.ai_images};
    FragmentMainHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_history, container, false);
        binding.viewPager.setAdapter(new HistoryPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        return binding.getRoot();
    }
}
