package ai.chat.bot.assistant.chatterbot;

import ai.chat.bot.assistant.chatterbot.utils.AppConfig;
import ai.chat.bot.assistant.chatterbot.utils.AppOpenAdManager;

import android.app.Application;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Keeps the application context for the static helpers, copies remote config into the stored
 * settings and starts the app-open ads.
 */
public class MyApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> AppConfig.setFromRemoteConfig(firebaseRemoteConfig));
        AppOpenAdManager.getInstance().init(this);
    }
}
