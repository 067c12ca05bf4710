/*
 * Drives a whole first launch under Robolectric and then a second launch, checking which activity
 * each step starts. The launcher intent is resolved through the package manager and must land on
 * SplashActivity. From there, start builds each screen and press clicks its exit button. next then
 * pulls the started intent off the application's queue, checking its class and handing it to the
 * following start. MainActivity's four bottom-navigation items are selected in turn, and the
 * matching pager fragment must be resumed and visible. Before the second launch,
 * drainStartedActivities empties the queue, so next sees only what the new splash starts.
 */
package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chat.bot.assistant.chatterbot.adapters.ScreenSlidePagerAdapter;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChooseLanguageActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.MainActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.OnboardingActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.QuestionActivity;
import ai.chat.bot.assistant.chatterbot.ui.activities.SplashActivity;
import ai.chat.bot.assistant.chatterbot.ui.fragments.AiWriterFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.DiscoverFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.HistoryMainFragment;
import ai.chat.bot.assistant.chatterbot.ui.fragments.SettingsFragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as a user meets it: the LAUNCHER activity, the first run's language, question and
 * onboarding screens, MainActivity's four pages, then a later launch. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends WithStubServer {
    @Test
    public void firstRunWalksTheStartScreensToMainAndALaterLaunchGoesStraightToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager is asked instead of naming SplashActivity, so the manifest's
        // LAUNCHER entry itself is what gets checked.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcherInfo = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(SplashActivity.class.getName(), launcherInfo.activityInfo.name);

        // setClassName makes the launcher intent explicit so buildActivity has a component, and
        // the same intent object, now explicit, is reused for the later launch.
        start(launcher.setClassName(app, launcherInfo.activityInfo.name), SplashActivity.class);
        press(start(next(ChooseLanguageActivity.class), ChooseLanguageActivity.class), R.id.buttonLanguageNext);
        press(start(next(QuestionActivity.class), QuestionActivity.class), R.id.buttonQuestionNext);
        OnboardingActivity onboarding = start(next(OnboardingActivity.class), OnboardingActivity.class);
        ViewPager2 onboardingPages = onboarding.findViewById(R.id.viewPagerOnboarding);
        // Onboarding opens on page 0, so three presses step through pages 1 to 3, and each press
        // must move the pager by exactly one; after the first press getCurrentItem is 1 and the
        // printout is labelled page 2.
        for (int page = 1; page < 4; page++) {
            press(onboarding, R.id.btnNextOnboarding);
            assertEquals(page, onboardingPages.getCurrentItem());
            print("OnboardingActivity page " + (page + 1), onboarding);
        }
        // A fourth press on the last page leaves onboarding and must start MainActivity.
        press(onboarding, R.id.btnNextOnboarding);
        MainActivity main = start(next(MainActivity.class), MainActivity.class);

        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        // items and fragments are paired by index, and the pager position is that same index, so
        // item 2 (settingsFragment) must show HistoryMainFragment and item 3 (tasksFragment) must
        // show SettingsFragment.
        int[] items = {R.id.discoverFragment, R.id.aiWriterFragment, R.id.settingsFragment, R.id.tasksFragment};
        Class<?>[] fragments = {DiscoverFragment.class, AiWriterFragment.class, HistoryMainFragment.class, SettingsFragment.class};
        for (int page = 0; page < items.length; page++) {
            navigation.setSelectedItemId(items[page]);
            idle(300);
            if (page == 0) {
                // Discover loads its topics from the stand-in site off the main thread.
                RecyclerView topics = main.findViewById(R.id.recyclerViewTopics);
                // Polls for up to 100 rounds of a real 100 ms sleep plus an idle, giving the
                // background load time to set the adapter; if it never does, getAdapter() stays
                // null and the next assertion throws.
                for (int wait = 0; wait < 100 && topics.getAdapter() == null; wait++) {
                    Thread.sleep(100);
                    idle(100);
                }
                assertTrue(topics.getAdapter().getItemCount() > 0);
                idle(300);
            }
            Fragment fragment = ((ScreenSlidePagerAdapter) pages.getAdapter()).getFragment(page);
            assertTrue(fragments[page].getSimpleName(), fragments[page].isInstance(fragment) && fragment.isResumed() && fragment.getView().isShown());
            print("MainActivity page " + fragments[page].getSimpleName(), main);
        }

        // Intents that are still queued from the first run would otherwise be returned by next and
        // fail its class check.
        drainStartedActivities();
        start(launcher, SplashActivity.class);
        start(next(MainActivity.class), MainActivity.class);
    }

    /**
     * setup() takes the activity through create, start, resume and visible, and the idle
     * afterwards lets work it posted run, so any activity it starts is queued before next looks.
     */
    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1500);
        print(type.getSimpleName(), activity);
        return activity;
    }

    /** The next activity the app started, which must be of the given type. */
    private static Intent next(Class<? extends Activity> type) {
        // Each call pops one intent, so it can be called only once per start; when no intent was
        // started, the expected name never equals null and the assertion fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Prints the other activities MainActivity started (the first launch opens the purchase screen). */
    private static void drainStartedActivities() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("[started " + intent.getComponent().getShortClassName() + "]");
        }
    }

    private static void press(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle(300);
    }

    private static void print(String screen, Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("[" + screen + "]" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Hidden subtrees are skipped whole, so only text the user could see is printed; empty
        // TextViews are dropped and newlines flattened to keep each screen on one output line.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
