package ai.chat.bot.assistant.chatterbot.ui.activities;

public class OnboardingActivity extends BaseActivity {
}
