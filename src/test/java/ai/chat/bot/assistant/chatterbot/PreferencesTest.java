package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PreferencesTest {

    /**
     * A new process: pending writes reach the file and the next read loads it again.
     */
    private static void restartApp() throws Exception {
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
    }

    @Test
    public void purchaseStateDecidesPremiumAndAdsAcrossRestart() throws Exception {
        assertFalse(MethodUtils.isPremium());
        assertTrue(MethodUtils.canShowAds());

        PreferencesManager.setOpenAIPurchased(true, null);
        restartApp();
        assertTrue(MethodUtils.isPremium());
        assertFalse(MethodUtils.canShowAds());

        PreferencesManager.setOpenAIPurchased(false, null);
        PreferencesManager.setOpenAIPurchased_3_5(true, null);
        restartApp();
        assertTrue(MethodUtils.isPremium());

        PreferencesManager.setOpenAIPurchased_3_5(false, null);
        PreferencesManager.setAdFreeToday(true);
        restartApp();
        assertFalse(MethodUtils.isPremium());
        assertFalse(MethodUtils.canShowAds());
    }

    @Test
    public void chatHistoryFlagsAndCountersSurviveRestart() throws Exception {
        Message.addMessage(RuntimeEnvironment.getApplication(), new Message("c1", "m1", "Hello", true, 1));
        PreferencesManager.setFlaggedMessage("m1", "wrong answer");
        PreferencesManager.setShowInAppCounter(PreferencesManager.getInAppCounter() + 1);
        restartApp();
        assertEquals("Hello", Message.getMessages("c1").get(0).getMessage());
        assertEquals("wrong answer", PreferencesManager.getFlaggedMessage("m1"));
        assertEquals("", PreferencesManager.getFlaggedMessage("m2"));
        assertEquals(1, PreferencesManager.getInAppCounter());
    }

    @Test
    public void webAddressCheckAcceptsLinksAndRefusesText() {
        assertTrue(MethodUtils.isValidWebAddress("https://example.com/page?q=1"));
        assertTrue(MethodUtils.isValidWebAddress("www.example.org"));
        assertFalse(MethodUtils.isValidWebAddress("just some words"));
        assertFalse(MethodUtils.isValidWebAddress(""));
    }
}
