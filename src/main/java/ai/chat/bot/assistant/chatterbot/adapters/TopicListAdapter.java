/*
 * Lists prompt titles in a RecyclerView using data binding and reports taps through the CallBack
 * with the tapped prompt and its position. notifyChanged replaces the list and redraws every row.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.databinding.ItemListViewBinding;
import ai.chat.bot.assistant.chatterbot.models.CategoryModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<CategoryModel.Prompt> promptList;
    /**
     * Must not be null, because the click handler calls it without a check.
     */
    CallBack callBack;

    public TopicListAdapter(Context mContext, ArrayList<CategoryModel.Prompt> list, CallBack callBack) {
        this.promptList = list;
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return promptList.size();
    }

    /**
     * Swaps the backing list, so later edits to the old list no longer show; every row is rebound.
     */
    public void notifyChanged(ArrayList<CategoryModel.Prompt> list) {
        this.promptList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            holder.binding.titleView.setText(promptList.get(position).getTitle());

            holder.binding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it reflects the current list even if
                    // rows moved after binding. It is unknown until the next layout pass after a
                    // change, and such a tap is dropped.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    callBack.onItemClicked(promptList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });
        } catch (Exception ignored) {
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates item_list_view through data binding. The holder keeps the generated binding, so
        // bind can reach titleView and itemView directly.
        return new MyViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_list_view, parent, false));
    }


    /**
     * Receives the prompt and the adapter position read at tap time.
     */
    public interface CallBack {
        void onItemClicked(CategoryModel.Prompt prompt, int position);
    }


    /**
     * Declared as an inner class rather than static, so each holder keeps a reference to its
     * adapter; it stores only the binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemListViewBinding binding;

        public MyViewHolder(ItemListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
