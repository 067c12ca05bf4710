/*
 * Checks that purchase flags, the ad-free-today flag, saved chat messages, message flags and the
 * in-app counter still hold after a simulated process restart. It also checks that Image and
 * Message keep their fields through a Parcel round trip, and that MethodUtils.isValidWebAddress
 * accepts links and refuses plain text. Each restart goes through restartApp, so the values
 * asserted afterwards are read back from the preference files rather than from memory.
 */
package ai.chat.bot.assistant.chatterbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.chat.bot.assistant.chatterbot.models.Image;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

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
        // This must run before the cache is cleared. Otherwise a write still queued in QueuedWork
        // might not be in the file yet when the reload reads it.
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        // With the static cache set to null, ContextImpl builds new SharedPreferences objects, and
        // those read the XML files again.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
    }

    @Test
    public void purchaseStateDecidesPremiumAndAdsAcrossRestart() throws Exception {
        // A fresh Robolectric application has no stored purchase, so the user starts as not
        // premium with ads allowed.
        assertFalse(MethodUtils.isPremium());
        assertTrue(MethodUtils.canShowAds());

        PreferencesManager.setOpenAIPurchased(true, null);
        restartApp();
        assertTrue(MethodUtils.isPremium());
        assertFalse(MethodUtils.canShowAds());

        // Clearing the first purchase flag and setting the 3.5 one still gives premium, so either
        // flag alone is enough.
        PreferencesManager.setOpenAIPurchased(false, null);
        PreferencesManager.setOpenAIPurchased_3_5(true, null);
        restartApp();
        assertTrue(MethodUtils.isPremium());

        PreferencesManager.setOpenAIPurchased_3_5(false, null);
        // Ad-free-today stops ads but does not make the user premium, which is why both asserts
        // below are false.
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
        // An ID that was never flagged reads back as an empty string, not null.
        assertEquals("", PreferencesManager.getFlaggedMessage("m2"));
        // The counter was incremented from getInAppCounter(), so this 1 also proves it started at
        // 0 in the fresh sandbox.
        assertEquals(1, PreferencesManager.getInAppCounter());
    }

    @Test
    public void storedImagesAndMessagesKeepTheirFieldsThroughAParcel() {
        // Gson fills the Image fields by name from this JSON, including the nested dataList entry.
        Image image = new Gson().fromJson("{\"conversationId\":\"7\",\"query\":\"a red kite\",\"time\":7.0,\"dataList\":[{\"url\":\"https://example.com/kite.png\"}]}", Image.class);
        Image imageCopy = throughParcel(image);
        assertEquals(image, imageCopy);
        assertEquals("a red kite", imageCopy.getQuery());
        assertEquals(7.0, imageCopy.getTime(), 0);
        assertEquals("https://example.com/kite.png", imageCopy.getDataList().get(0).getUrl());

        Message message = new Message("c1", "m1", "Hello", true, 5);
        message.setSentModel("gpt-4");
        message.setRequestTime(2.5);
        Message messageCopy = throughParcel(message);
        assertEquals(List.of("c1", "m1", "Hello", "gpt-4"), List.of(messageCopy.getConversationId(), messageCopy.getMessageID(), messageCopy.getMessage(), messageCopy.getSentModel()));
        assertTrue(messageCopy.isSentByUser());
        assertEquals(5.0, messageCopy.getSentTime(), 0);
        assertEquals(2.5, messageCopy.getRequestTime(), 0);
    }

    private static <T extends Parcelable> T throughParcel(T value) {
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the object's class before its fields, and readParcelable needs
        // that to find the CREATOR.
        parcel.writeParcelable(value, 0);
        // The Parcel is rewound here, because reading from the end position would find no data.
        parcel.setDataPosition(0);
        T copy = parcel.readParcelable(value.getClass().getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void webAddressCheckAcceptsLinksAndRefusesText() {
        assertTrue(MethodUtils.isValidWebAddress("https://example.com/page?q=1"));
        assertTrue(MethodUtils.isValidWebAddress("www.example.org"));
        assertFalse(MethodUtils.isValidWebAddress("just some words"));
        // The empty string is refused like any other non-link.
        assertFalse(MethodUtils.isValidWebAddress(""));
    }
}
