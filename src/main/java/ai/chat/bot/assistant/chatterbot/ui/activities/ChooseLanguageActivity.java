package ai.chat.bot.assistant.chatterbot.ui.activities;

public class ChooseLanguageActivity extends BaseActivity {
}
