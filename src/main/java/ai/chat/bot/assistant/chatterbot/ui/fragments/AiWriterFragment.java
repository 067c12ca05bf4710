package ai.chat.bot.assistant.chatterbot.ui.fragments;

import androidx.fragment.app.Fragment;

public class AiWriterFragment extends Fragment {

    public void openEmailPrompt(String prompt) {
    }

    public void openEssayPrompt(String prompt) {
    }

    public void openMessagePrompt(String prompt) {
    }

    public void openPostPrompt(String prompt) {
    }
}
