package ai.chat.bot.assistant.chatterbot.ui.activities;

public class LoadingActivity extends BaseActivity {
}
