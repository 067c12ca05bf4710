/*
 * Base class for the app's activities. Before the context is attached, it applies the saved locale
 * through LanguageManager and the stored night mode from PreferencesManager. showPremiumDialog may
 * be called from any thread: it posts the dialog to the UI thread and starts InAppActivity when
 * the dialog's callback runs.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.utils.LanguageManager;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        LanguageManager.setLocaleLanguage(newBase);
        AppCompatDelegate.setDefaultNightMode(PreferencesManager.getAppThemeMode());
        super.attachBaseContext(newBase);
    }

    public void showPremiumDialog() {
        runOnUiThread(() -> MethodUtils.showPremiumDialog(BaseActivity.this, () -> {
            Intent intent = new Intent(BaseActivity.this, InAppActivity.class);
            startActivity(intent);
        }));
    }

}
