package ai.chat.bot.assistant.chatterbot.ui.activities;

public class PrivacyPolicyActivity extends BaseActivity {
}
