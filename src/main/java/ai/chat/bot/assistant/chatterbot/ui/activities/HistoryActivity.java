/*
 * onCreate wires the back, delete and upgrade buttons, builds the adapter empty and calls
 * updateHistory. updateHistory reads ChatHistoryFragment.sortedConversations on a worker thread,
 * then posts the list back to the UI thread to fill the adapter and toggle the empty text, delete
 * icon and progress bar. Item clicks and the more menu reuse ChatHistoryFragment's static helpers.
 * Delete-all and the menu's refresh both end by calling updateHistory.
 */
package ai.chat.bot.assistant.chatterbot.ui.activities;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.adapters.ChatHistoryAdapter;
import ai.chat.bot.assistant.chatterbot.databinding.ActivityHistoryBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.ui.fragments.ChatHistoryFragment;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat history opened from the chat menu: the same list as ChatHistoryFragment, with delete-all
 * and, for free users, an upgrade button.
 */
public class HistoryActivity extends BaseActivity {
    ActivityHistoryBinding binding;
    ChatHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        binding.ivBackBtn.setOnClickListener(view -> finish());
        binding.ivDelete.setOnClickListener(view -> deleteAllHistory());
        // Visibility is set here from the premium check. onResume can only hide the button
        // afterwards, so once hidden it stays hidden while this activity lives.
        binding.upgradeBtn.setVisibility(MethodUtils.isPremium() ? View.GONE : View.VISIBLE);
        binding.upgradeBtn.setOnClickListener(view -> startActivity(new Intent(this, InAppActivity.class)));
        adapter = new ChatHistoryAdapter(this, new ArrayList<>(), new ChatHistoryAdapter.CallBack() {
            @Override
            public void onItemClicked(Conversation conversation, int position) {
                startActivity(ChatHistoryFragment.openIntent(HistoryActivity.this, conversation));
            }

            @Override
            public void onMoreClicked(View view, Conversation conversation, int position) {
                // The lambda passed in is the refresh the menu helper can run after changing the
                // conversation.
                ChatHistoryFragment.showMoreMenu(HistoryActivity.this, view, conversation, () -> updateHistory());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        updateHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MethodUtils.isPremium()) binding.upgradeBtn.setVisibility(View.GONE);
    }

    private void deleteAllHistory() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.delete_history))
                .setMessage(getString(R.string.do_you_want_to_clear_the_chat_history))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    Conversation.deleteChatHistory(this);
                    // Sets the shared static flag on ChatHistoryFragment; this screen reloads its
                    // own list right after.
                    ChatHistoryFragment.needToReadData = true;
                    updateHistory();
                    Toast.makeText(this, getString(R.string.deleted), Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    private void updateHistory() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A new thread starts on each call. The view changes are posted back with runOnUiThread
        // because views may only be touched on the main thread.
        new Thread(() -> {
            List<Conversation> list = ChatHistoryFragment.sortedConversations();
            runOnUiThread(() -> {
                binding.tvNoItem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // An empty list hides the delete icon, since there is nothing to clear, and shows
                // the no-item text.
                binding.ivDelete.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyChanged(list);
                binding.progressBar.setVisibility(View.GONE);
            });
        }).start();
    }
}
