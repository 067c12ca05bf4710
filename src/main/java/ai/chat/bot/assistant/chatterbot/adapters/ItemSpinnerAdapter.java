/*
 * Supplies spinner rows for an array of strings. The closed spinner and its drop-down list are
 * drawn with the same styled text view, whose color and size come from the constructor.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ItemSpinnerAdapter extends ArrayAdapter<String> {

    private final Context mContext;
    /**
     * Labels are read from this array by position rather than through getItem.
     */
    private final String[] mItems;
    private final int mTextColor;
    private final float mTextSize;
    private final LayoutInflater mInflater;

    public ItemSpinnerAdapter(@NonNull Context context, @NonNull String[] objects, int textColor, float textSize) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.mContext = context;
        this.mItems = objects;
        this.mTextColor = textColor;
        this.mTextSize = textSize;

        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Inflates a fresh view on every call and ignores convertView, so no state carries over from
     * reuse. setTextSize takes scaled pixels, while setPadding takes raw pixels: 20 on the left
     * and 10 on the other sides.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(mItems[position]);
        textView.setTextColor(mTextColor);
        textView.setTextSize(mTextSize);
        textView.setPadding(20, 10, 10, 10);
        return view;
    }
}
