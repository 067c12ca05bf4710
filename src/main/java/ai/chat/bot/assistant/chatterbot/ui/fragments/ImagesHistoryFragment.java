package ai.chat.bot.assistant.chatterbot.ui.fragments;

import androidx.fragment.app.Fragment;

public class ImagesHistoryFragment extends Fragment {
    public static boolean needToReadData;
}
