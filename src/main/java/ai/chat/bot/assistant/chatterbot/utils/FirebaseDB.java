/*
 * Builds Firebase Realtime Database references, placing per-device records under the device's
 * ANDROID_ID. It also holds field-name constants and two mutable counters that callers share as
 * static state. Each getter calls FirebaseDatabase.getInstance() again and only returns a
 * reference, without reading or writing anything.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import ai.chat.bot.assistant.chatterbot.MyApplication;

import android.provider.Settings;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseDB {
    public static final String COUNT = "count";
    public static final String REFFERAL = "refferal";
    public static final String InApp_COUNT = "inApp";
    public static final String GPT3_5_COUNT = "gpt3_5";
    public static final String GPT4_COUNT = "gpt4";
    public static final String GPT4_TURBO_COUNT = "gpt4_turbo";
    /**
     * Plain static ints with no synchronization. They start at zero and are changed only by code
     * outside this class.
     */
    public static int remainingFreeMsgs = 0;
    public static int remainingRefferals = 0;
    public static final String IS_RATED = "isRated";
    /**
     * Resolved once, when the class first loads, so MyApplication.getContext() must already return
     * a context by then. It serves as the child key for the per-device references below.
     */
    public static String android_id = Settings.Secure.getString(MyApplication.getContext().getContentResolver(),
            Settings.Secure.ANDROID_ID);

    public static DatabaseReference getMyRef() {
        return getFirebaseRef().child(android_id);
    }

    public static DatabaseReference getFirebaseRef() {
        return FirebaseDatabase.getInstance().getReference("users");
    }

    public static DatabaseReference getFirebaseFlaggedRef() {
        return FirebaseDatabase.getInstance().getReference("flagged");
    }

    public static DatabaseReference getFirebaseRequestCounterRef() {
        return FirebaseDatabase.getInstance().getReference("requestCounter");
    }

    public static DatabaseReference getFirebaseInvalidTrackerRef() {
        return FirebaseDatabase.getInstance().getReference("invalidTracker").child(android_id);
    }

    /**
     * Resolves to requestCounter, then this device's id, then usage.
     */
    public static DatabaseReference getMyInAppCounterRef() {
        return getMyInAppRef().child("usage");
    }

    public static DatabaseReference getMyInAppRef() {
        return getFirebaseRequestCounterRef().child(android_id);
    }
}
