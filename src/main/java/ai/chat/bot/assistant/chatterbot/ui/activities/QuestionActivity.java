package ai.chat.bot.assistant.chatterbot.ui.activities;

public class QuestionActivity extends BaseActivity {
}
