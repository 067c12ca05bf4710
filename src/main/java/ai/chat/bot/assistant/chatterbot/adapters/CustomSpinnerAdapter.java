/*
 * Renders spinner entries, both the closed view and the drop-down rows, through one layout holding
 * a text label and an icon, and reuses convertView when one is given. The icon is always hidden
 * for the first entry; for the others it is hidden only when
 * PreferencesManager.isOpenAIPurchased() returns true.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.utils.PreferencesManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;

    public CustomSpinnerAdapter(Context context, int textViewResourceId, List<String> items) {
        super(context, textViewResourceId, items);
        inflater = LayoutInflater.from(context);
    }

    /**
     * When getItem returns null, a recycled view keeps its old text and icon.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_spinner_item, parent, false);
        }

        String item = getItem(position);
        if (item != null) {
            TextView itemText = convertView.findViewById(R.id.custom_spinner_item_text);
            itemText.setText(item);

            ImageView proContent = convertView.findViewById(np.NPFog.d(2073844948));

            // For example, with no purchase, entry 0 hides the icon while entries 1 and up show
            // it.
            if (position == 0) {
                proContent.setVisibility(View.GONE);
            } else {

                if (PreferencesManager.isOpenAIPurchased()) {
                    proContent.setVisibility(View.GONE);
                } else {
                    proContent.setVisibility(View.VISIBLE);
                }
            }
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
}
