package ai.chat.bot.assistant.chatterbot.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

/**
 * A short loading screen shown before an interstitial; the caller shows the ad once it returns.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        new Handler().postDelayed(() -> {
            setResult(RESULT_OK);
            finish();
        }, 1000);
    }
}
