package ai.chat.bot.assistant.chatterbot.ui.fragments;

import androidx.fragment.app.Fragment;

public class HistoryMainFragment extends Fragment {
}
