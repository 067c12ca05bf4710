/*
 * Shows saved conversations as rows of question, answer and formatted time, and forwards taps to
 * the CallBack given at construction. The list is held by reference and replaced whole by
 * notifyChanged. Both click handlers look up the row's conversation in the current list at tap
 * time.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ItemHistoryViewBinding;
import ai.chat.bot.assistant.chatterbot.models.Conversation;
import ai.chat.bot.assistant.chatterbot.utils.MethodUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists saved conversations: question, answer and time. A click on a row or on its more button
 * reports the conversation and its position.
 */
public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself; changes made to it elsewhere show only after a notify call.
     */
    private List<Conversation> conversationList;
    CallBack callBack;

    public ChatHistoryAdapter(Context mContext, List<Conversation> list, CallBack callBack) {
        this.mContext = mContext;
        this.conversationList = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw.
        return conversationList.size();
    }

    public void notifyChanged(List<Conversation> list) {
        this.conversationList = list;
        // Redraws every row, since no item-level change is reported.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Conversation conversation = conversationList.get(position);
        holder.binding.tvQuestion.setText(conversation.getQuestion());
        holder.binding.tvAnswer.setText(conversation.getAnswer());
        // The stored time is cast to long before formatting.
        holder.binding.tvTime.setText(MethodUtils.getFormattedTime((long) conversation.getTime()));
        // A tap before the layout pass that follows a change has no position yet and is dropped.
        holder.binding.itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than taken at binding, so a row moved since
            // it was bound reports its current conversation.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) callBack.onItemClicked(conversationList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
        });
        holder.binding.ivMore.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) callBack.onMoreClicked(view, conversationList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and attachToRoot is false because RecyclerView
        // adds the row itself.
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history_view, parent, false));
    }

    public interface CallBack {
        void onItemClicked(Conversation conversation, int position);

        void onMoreClicked(View view, Conversation conversation, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryViewBinding binding;

        public MyViewHolder(ItemHistoryViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
