/*
 * Loading runs on a plain thread that reads and sorts the conversations, then posts the list, the
 * empty-state text and the progress bar change back to the UI thread. The static helpers
 * sortedConversations, openIntent and showMoreMenu use no fragment state, so other screens can
 * call them too; showMoreMenu sets needToReadData on delete and then runs the caller's onDeleted.
 */
package ai.chat.bot.assistant.chatterbot.ui.fragments;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ChatHistoryAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.FragmentHistoryBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.models.Message;
import ai.chat.bot.assistant.chatterbot.ui.activities.ChatActivity;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chat history list, newest first, as WriterHistoryFragment lists the writers: a row reopens its
 * conversation in ChatActivity, its menu shares or deletes it. It always loads on view creation;
 * on resume, or on return from ChatActivity, it reloads only when needToReadData is set.
 */
public class ChatHistoryFragment extends Fragment {
    /**
     * Shared by all instances. Other screens set it to request a reload, and it is cleared when a
     * reload starts.
     */
    public static boolean needToReadData;
    ChatHistoryAdapter adapter;
    FragmentHistoryBinding binding;
    /**
     * Request code that marks the result coming back from ChatActivity in onActivityResult.
     */
    final int CHAT_ACTIVITY_RESULT = 3346;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // The adapter starts empty and is filled by the first load below.
        adapter = new ChatHistoryAdapter(requireContext(), new ArrayList<>(), new ChatHistoryAdapter.CallBack() {
            @Override
            public void onItemClicked(Conversation conversation, int position) {
                // Started for a result so that returning from the chat goes through
                // onActivityResult and can reload the list.
                startActivityForResult(openIntent(requireActivity(), conversation), CHAT_ACTIVITY_RESULT);
            }

            @Override
            public void onMoreClicked(View view, Conversation conversation, int position) {
                // Here onDeleted forces a reload; because that reload clears needToReadData again,
                // the flag showMoreMenu set does not cause a second load on the next resume.
                showMoreMenu(requireActivity(), view, conversation, () -> updateConversations(true));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The first load ignores the flag, so the list is filled even when nothing asked for a
        // reload.
        updateConversations(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHAT_ACTIVITY_RESULT) {
            // Reloads only if the flag was set while ChatActivity was showing; results for other
            // request codes are ignored.
            updateConversations(needToReadData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows the first onCreateView; the forced load has just cleared the flag,
        // so no second load starts unless something set it again.
        updateConversations(needToReadData);
    }

    private void updateConversations(boolean flag) {
        if (flag) {
            // Cleared before the thread starts, so a request made while this load runs stays set
            // and is honoured on the next resume.
            needToReadData = false;
            binding.progressBar.setVisibility(View.VISIBLE);
            // Taken on the UI thread because requireActivity() throws once the fragment is
            // detached, and the worker should not depend on that call.
            Activity activity = requireActivity();
            new Thread(() -> {
                List<Conversation> list = sortedConversations();
                activity.runOnUiThread(() -> {
                    // An empty list shows the no-item text instead of a blank screen.
                    binding.tvNoItem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyChanged(list);
                    binding.progressBar.setVisibility(View.GONE);
                });
            }).start();
        }
    }

    /**
     * The stored chats, the latest first.
     */
    public static List<Conversation> sortedConversations() {
        List<Conversation> list = Conversation.getConversations();
        // The arguments are swapped for descending order: for times 5 and 9, Double.compare(9, 5)
        // is positive, so 9 sorts first. The list from getConversations is sorted in place and
        // returned.
        Collections.sort(list, (o1, o2) -> Double.compare(o2.getTime(), o1.getTime()));
        return list;
    }

    public static Intent openIntent(Activity activity, Conversation conversation) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The conversation travels under ChatActivity's CURRENT_CON_EXTRA key.
        intent.putExtra(ChatActivity.CURRENT_CON_EXTRA, conversation);
        return intent;
    }

    /**
     * The row menu of item_history_menu: share the chat as text, or delete it and call onDeleted.
     */
    public static void showMoreMenu(Activity activity, View v, Conversation conversation, Runnable onDeleted) {
        PopupMenu menu = new PopupMenu(activity, v);
        menu.getMenuInflater().inflate(R.menu.item_history_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_delete) {
                Conversation.deleteChatConversation(activity, conversation);
                // Set before onDeleted runs, so a caller whose callback reloads only when the flag
                // is set still sees the deletion.
                needToReadData = true;
                onDeleted.run();
                Toast.makeText(activity, activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
            } else if (menuItem.getItemId() == R.id.menu_share) {
                shareConversation(activity, conversation.getId());
            }
            return false;
        });
        menu.show();
    }

    private static void shareConversation(Activity activity, String conversationId) {
        StringBuilder shareText = new StringBuilder();
        // Each message becomes a label line (the you or chatterbot string), its text and a blank
        // line; two messages give two such blocks before the promotion line and the store link.
        for (Message message : Message.getMessages(conversationId)) {
            shareText.append(activity.getString(message.isSentByUser() ? R.string.you : R.string.chatterbot)).append("\n").append(message.getMessage()).append("\n\n");
        }
        shareText.append(activity.getString(R.string.check_out_this_amazing_ads_free_app_i_found)).append(" ").append(activity.getString(R.string.app_name)).append("\n\n");
        // The store link is built from the running package name, so it always points at the
        // installed build's own package.
        shareText.append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName());
        MethodUtils.shareMessage(activity, shareText.toString());
    }
}
