/*
 * Supplies three history pages to a ViewPager2: chat at 0, writer at 1 and images at 2, with any
 * other position falling back to chat. Every fragment it creates is also kept in a SparseArray, so
 * getFragment can return it by position. That lookup knows only fragments this instance created
 * and returns null for a position not yet created.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.ui.fragments.ChatHistoryFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.ImagesHistoryFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.WriterHistoryFragment;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class HistoryPagerAdapter extends FragmentStateAdapter {
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public HistoryPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        switch (position) {
            case 1:
                fragment = new WriterHistoryFragment();
                break;
            case 2:
                fragment = new ImagesHistoryFragment();
                break;
            case 0:
            default:
                fragment = new ChatHistoryFragment();
                break;
        }

        // A later createFragment call for the same position replaces the stored entry, so
        // getFragment returns the newest instance.
        registeredFragments.put(position, fragment); // Lưu Fragment vào SparseArray
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }


    public Fragment getFragment(int position) {
        return registeredFragments.get(position); // Lấy Fragment từ vị trí
    }

    @Override
    public boolean containsItem(long itemId) {
        // Item IDs are positions, so IDs 0 to 2 count as present. FragmentStateAdapter needs this
        // to agree with getItemId, or it may drop or recreate pages.
        return itemId < getItemCount(); // ID hợp lệ khi nhỏ hơn getItemCount()
    }

    @Override
    public long getItemId(int position) {
        return position; // ID cho mỗi Fragment phải duy nhất
    }
}
