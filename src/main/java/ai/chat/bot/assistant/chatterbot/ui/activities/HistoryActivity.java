package ai.chat.bot.assistant.chatterbot.ui.activities;

public class HistoryActivity extends BaseActivity {
}
