/*
 * Shows the topic categories in a RecyclerView, one row per CategoryModel, with its title text and
 * an icon that Glide loads from the PreferencesManager website string joined to the model's icon
 * path. The highlighted row is not stored in the adapter. It lives in the static
 * TopicsApiController.selectedItemIndex, which other code can also read and write. Each bind
 * compares the row's position with that index to choose one of two color and background pairs. A
 * click first stores the row's position there, then redraws every row, then reports the row's
 * model and index to the CallBack given at construction.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.api.TopicsApiController;
import ai.chat.bot.assistant.chatterbot.databinding.ItemTopicsViewBinding;
import ai.chat.bot.assistant.chatterbot.models.CategoryModel;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import np.NPFog;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.MyViewHolder> {

    /**
     * The caller's list object itself, not a copy. getItemCount reads its size on every call, so
     * it must not be null, and later changes to it show only after a notify call.
     */
    private ArrayList<CategoryModel> topicsModels;
    private Context mContext;

    /**
     * Receives every row click, after the shared selection index has already been updated.
     */
    CallBack callBack;

    public interface CallBack {
        void onItemClicked(CategoryModel topicsModel,int position);
    }

    public TopicsAdapter(Context context , ArrayList<CategoryModel> topicsModels,CallBack callBack) {
        this.topicsModels = topicsModels;
        this.mContext = context;

        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return topicsModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // The whole bind sits inside a try. If any step throws, the catch below ends the bind
            // and the row keeps whatever an earlier bind left in it.
            CategoryModel topicsModel = topicsModels.get(position);
            holder.binding.titleView.setText(topicsModel.getTopic());

            // The two strings are joined with no separator added, so one of them must supply the
            // slash between the site and the icon path.
            Glide.with(mContext)
                    .load(PreferencesManager.getOpenAIWebsite() + topicsModel.getIcon())
                    .into(holder.binding.iconView);

            // Both branches set both the text color and the background. A recycled row therefore
            // never keeps the highlight of the position it showed before.
            if (TopicsApiController.selectedItemIndex == position) {
                holder.binding.titleView.setTextColor(mContext.getResources().getColor(NPFog.d(2073255531)));
                holder.binding.itemView.setBackground(mContext.getResources().getDrawable(NPFog.d(2073910466)));
            } else {
                holder.binding.titleView.setTextColor(mContext.getResources().getColor(NPFog.d(2073255280)));
                holder.binding.itemView.setBackground(mContext.getResources().getDrawable(NPFog.d(2073910494)));
            }

            holder.binding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time because the position captured at bind
                    // time goes stale when rows move. RecyclerView reports -1 here for a holder
                    // that is no longer laid out.
                    TopicsApiController.selectedItemIndex = holder.getAdapterPosition();
                    // A full refresh is needed because the row that lost the highlight can be
                    // anywhere in the list, not only the one that was clicked.
                    notifyDataSetChanged();
                    // Passes the model captured at bind time, together with the freshly stored
                    // index.
                    callBack.onItemClicked(topicsModel,TopicsApiController.selectedItemIndex);
                }
            });

        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds each row view to the parent itself.
        return new MyViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_topics_view, parent , false));
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach the title, icon and container
     * views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemTopicsViewBinding binding;

        public MyViewHolder(@NonNull ItemTopicsViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
