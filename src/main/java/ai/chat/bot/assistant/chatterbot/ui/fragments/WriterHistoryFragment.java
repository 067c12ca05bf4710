/*
 * Lists saved writer conversations, newest first, and lets the user open, delete or share one.
 * updateConversations loads the list on a background thread and posts it to the adapter on the UI
 * thread. The static needToReadData flag, which other screens such as SettingsFragment set,
 * decides whether onResume and a return from OutputActivity reload the list; onCreateView always
 * loads. onMoreClicked stores the tapped conversation in selectedConversation before showing the
 * popup, and onMenuItemClick acts on that stored item.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ChatHistoryAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentHistoryBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.ui.activities.OutputActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import np.NPFog;

public class WriterHistoryFragment extends Fragment implements PopupMenu.OnMenuItemClickListener {

    /**
     * Names of the private PopupMenu field and the helper method that showMoreMenu reaches through
     * reflection to force menu icons to show.
     */
    private static String POPUP_CONSTANT = "mPopup";
    private static String POPUP_FORCE_SHOW_ICON = "setForceShowIcon";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    static final int REQUEST_AD = 5555;
    /**
     * Static, so every instance and other screens share it; updateConversations clears it when a
     * reload starts.
     */
    public static boolean needToReadData;
    ChatHistoryAdapter adapter;
    FragmentHistoryBinding binding;
    final int CHAT_ACTIVITY_RESULT = 3346;
    boolean isUserInteracted = true;
    boolean isActive = true;
    /**
     * Set by the adapter's more-button callback just before the popup opens; the menu handlers act
     * on it.
     */
    Conversation selectedConversation;
    private String mParam1;
    private String mParam2;

    public static WriterHistoryFragment newInstance(String param1, String param2) {
        WriterHistoryFragment fragment = new WriterHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter starts with an empty list; updateConversations fills it later through
     * notifyChanged.
     */
    private void setUpAdapter() {
        try {
            adapter = new ChatHistoryAdapter(requireContext(), new ArrayList<Conversation>(), new ChatHistoryAdapter.CallBack() {
                @Override
                public void onItemClicked(Conversation conversation, int position) {
                    Intent intent = new Intent(requireContext(), OutputActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("current_conversation_key", conversation);
                    startActivityForResult(intent, CHAT_ACTIVITY_RESULT);
                }

                @Override
                public void onMoreClicked(View view, Conversation conversation, int position) {
                    selectedConversation = conversation;
                    showMoreMenu(view);
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds one plain-text transcript with a label line before each message, chosen by sender,
     * then appends an invitation line and this app's store link built from its package name, and
     * opens a share chooser.
     */
    private void shareConversation(String conversationId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            List<Message> list = Message.getMessages(conversationId);
            StringBuilder shareText = new StringBuilder();
            for (Message message : list) {
                if (message.isSentByUser()) {
                    shareText.append(getString(NPFog.d(2072469284))).append("\n").append(message.getMessage()).append("\n\n");
                } else {
                    shareText.append(getString(NPFog.d(2072468778))).append("\n").append(message.getMessage()).append("\n\n");
                }
            }
            shareText.append(getString(NPFog.d(2072468772))).append(" ").append(getString(NPFog.d(2072468851))).append("\n\n");
            shareText.append("https://play.google.com/store/apps/details?id=").append(requireActivity().getPackageName());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
            startActivity(Intent.createChooser(shareIntent, getString(NPFog.d(2072469322))));
        } catch (Exception ignored) {
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless flag is true. needToReadData is cleared before loading, so later resumes
     * skip reloading until some screen sets it again.
     */
    private void updateConversations(boolean flag) {
        if (flag) {
            needToReadData = false;
            binding.progressBar.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<Conversation> list = Conversation.getWriters();
                        Collections.sort(list, new Comparator<Conversation>() {
                            @Override
                            public int compare(Conversation o1, Conversation o2) {
                                // Arguments are swapped, so the order is descending: times 200 and
                                // 100 put 200 first.
                                return Double.compare(o2.getTime(), o1.getTime());
                            }
                        });
                        // If the fragment has been detached by now, requireActivity throws, the
                        // outer catch drops the loaded list, and the adapter is not updated.
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The empty-state text shows only when no writer conversations
                                    // exist.
                                    if (list.isEmpty()) {
                                        binding.tvNoItem.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvNoItem.setVisibility(View.GONE);
                                    }
                                    adapter.notifyChanged(list);
                                    binding.progressBar.setVisibility(View.GONE);
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    } catch (Exception ignored) {
                    }
                }
            }).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from OutputActivity, the list reloads only if something set needToReadData
        // meanwhile.
        if (requestCode == CHAT_ACTIVITY_RESULT) {
            try {
                updateConversations(needToReadData);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        setUpAdapter();
        // The first load runs regardless of the flag so the list is filled when the view is
        // created.
        updateConversations(true);
        return binding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_delete) {
            try {
                if (selectedConversation != null) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Deletion runs synchronously on the UI thread; the list then reloads on a
                    // background thread.
                    Conversation.deleteWriterConversation(requireContext(), selectedConversation);
                    updateConversations(true);
                    binding.progressBar.setVisibility(View.GONE);

                    Toast.makeText(requireContext(), getString(NPFog.d(2072468965)), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        } else if (menuItem.getItemId() == R.id.menu_share) {
            shareConversation(selectedConversation.getId());
        }
        // Returning false reports the click as not consumed, whatever action ran.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when another screen has flagged a change, for example after history was
        // deleted in settings.
        updateConversations(needToReadData);
    }

    /**
     * Looks up the popup's private helper field by name through reflection and calls its
     * force-show-icon method, so the menu items show icons. Any reflection failure only prints a
     * stack trace, and the menu still opens without icons.
     */
    public void showMoreMenu(View v) {

        PopupMenu menu = new PopupMenu(requireContext(), v);
        try {
            for (Field field : menu.getClass()
                    .getDeclaredFields()) {
                if (POPUP_CONSTANT.equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(menu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass()
                            .getName());
                    Method setForceIcons = classPopupHelper.getMethod(POPUP_FORCE_SHOW_ICON, boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        menu.getMenuInflater().inflate(R.menu.item_history_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(this);
        menu.show();
    }
}
