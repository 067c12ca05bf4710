/*
 * Supplies the four main pages of a ViewPager2 in a fixed order: discover, AI writer, history and
 * settings. Item ids equal positions. Each fragment created is remembered by position so
 * getFragment can hand it back to the host. When the pager restored its pages itself, getFragment
 * falls back to a fragment manager lookup.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.ui.fragments.AiWriterFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.DiscoverFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.HistoryMainFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.SettingsFragment;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ScreenSlidePagerAdapter extends FragmentStateAdapter {
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private final FragmentActivity activity;

    public ScreenSlidePagerAdapter(FragmentActivity fa) {
        super(fa);
        activity = fa;
    }
    /**
     * Ids equal positions 0 to 3, so any id below the count is reported as present and the pager
     * keeps the saved state of those pages.
     */
    @Override
    public boolean containsItem(long itemId) {
        return itemId < getItemCount();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new DiscoverFragment();
                break;
            case 1:
                fragment = new AiWriterFragment();
                break;
            case 2:
                fragment = new HistoryMainFragment();
                break;
            case 3:
                fragment = new SettingsFragment();
                break;
            // Any position outside 0 to 3 also yields a discover page.
            default:
                fragment = new DiscoverFragment();
        }
        registeredFragments.put(position, fragment);
        return fragment;
    }
    /**
     * Returns null when the page has been neither created nor restored yet.
     */
    public Fragment getFragment(int position) {
        Fragment fragment = registeredFragments.get(position);
        // After the activity is recreated the pager restores its pages without createFragment;
        // it tags each one "f" + item id.
        return fragment != null ? fragment : activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(position));
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
