/*
 * Shows a list of languages, each row with a flag, a name and a radio icon, and keeps a single
 * selection in the LanguageItem objects themselves. A tap clears the selected state on every item,
 * sets it on the tapped one, redraws all rows and then reports the choice to the listener.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.models.LanguageItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.LanguageViewHolder> {
    private Context context;
    private ArrayList<LanguageItem> languageList;
    private OnLanguageSelectedListener listener;

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageItem selectedLanguage);
    }

    /**
     * The list is kept by reference, so selection changes made on tap are visible to the caller's
     * list.
     */
    public ChooseLanguageAdapter(Context context, ArrayList<LanguageItem> languageList, OnLanguageSelectedListener listener) {
        this.context = context;
        this.languageList = languageList;
        this.listener = listener;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView titleLanguageItem;
        ImageView checkboxLanguageItem, flagLanguageItem;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            flagLanguageItem = itemView.findViewById(np.NPFog.d(2073844852));
            checkboxLanguageItem = itemView.findViewById(np.NPFog.d(2073845236));
            titleLanguageItem = itemView.findViewById(np.NPFog.d(2073845694));
        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(np.NPFog.d(2073648428), parent, false);
        return new LanguageViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageItem language = languageList.get(position);
        holder.titleLanguageItem.setText(language.getLanguageName());
        holder.flagLanguageItem.setImageResource(language.getFlagResId());
        // The radio icon depends only on isSelected, so recycled rows always show the current
        // state.
        holder.checkboxLanguageItem.setImageResource(language.isSelected() ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);

        // Lắng nghe sự kiện click
        holder.itemView.setOnClickListener(v -> {
            // Clearing every item first keeps at most one item selected. Because the earlier
            // selection's position is not tracked, the whole list is redrawn.
            for (LanguageItem item : languageList) {
                item.setSelected(false); // Bỏ chọn tất cả item
            }
            language.setSelected(true); // Đánh dấu item được chọn
            notifyDataSetChanged(); // Cập nhật giao diện

            // The listener may be null, in which case a tap only updates the selection.
            if (listener != null) {
                listener.onLanguageSelected(language); // Gửi sự kiện đến listener
            }
        });
    }
}
