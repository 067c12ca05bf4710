/*
 * Reads every stored image on a plain thread, sorts the images latest first, and posts the
 * empty-state text, the adapter update and the progress bar change back to the UI thread, loading
 * the same way ChatHistoryFragment does.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ImagesHistoryAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentHistoryBinding;
import ai.chat.bot.assistant.chatterbot.models.Image;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Image history list, newest first, as ImagesHistoryActivity shows it. It always loads on view
 * creation; on resume it reloads only when needToReadData is set.
 */
public class ImagesHistoryFragment extends Fragment {
    /**
     * Shared by all instances. Other screens set it to request a reload, and it is cleared when a
     * reload starts.
     */
    public static boolean needToReadData;
    ImagesHistoryAdapter adapter;
    FragmentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // Starts empty; the first load below fills it.
        adapter = new ImagesHistoryAdapter(requireContext(), new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The first load ignores the flag, so the list is filled on every view creation.
        updateHistory(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Right after creation the forced load has already cleared the flag, so resuming starts no
        // second load unless something set it again.
        updateHistory(needToReadData);
    }

    private void updateHistory(boolean flag) {
        if (flag) {
            // Cleared before the worker starts, so a request made during this load is still
            // honoured on the next resume.
            needToReadData = false;
            binding.progressBar.setVisibility(View.VISIBLE);
            // Taken on the UI thread since requireActivity() throws once the fragment is detached.
            Activity activity = requireActivity();
            new Thread(() -> {
                List<Image> images = Image.getAllImages();
                // Descending: with times 3 and 7, Double.compare(7, 3) is positive, so 7 comes
                // first.
                Collections.sort(images, (lhs, rhs) -> Double.compare(rhs.getTime(), lhs.getTime()));
                activity.runOnUiThread(() -> {
                    binding.tvNoItem.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataChanged(images);
                    binding.progressBar.setVisibility(View.GONE);
                });
            }).start();
        }
    }
}
