/*
 * Shows a searchable list of languages and marks the one currently held in an OutPutPref.
 * getFilter narrows the rows by name. getCount, getItem and getView all read the filtered list, so
 * positions always refer to the visible rows. Tapping a row writes that language into the shared
 * OutPutPref and passes it to the CallBack.
 */
package ai.chat.bot.assistant.chatterbot.adapters;

import ai.chat.bot.assistant.chatterbot.R;
import ai.chat.bot.assistant.chatterbot.models.OutPutPref;
import ai.chat.bot.assistant.chatterbot.models.PrefModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class LanguageAdapter extends ArrayAdapter<PrefModel> implements Filterable {
    private LayoutInflater inflater;
    /**
     * The full list that the filter always searches. filteredData starts as this same list object
     * and is replaced by each filter result.
     */
    private ArrayList<PrefModel> originalData;
    private ArrayList<PrefModel> filteredData;
    OutPutPref outPutPref;
    CallBack callBack;

    public LanguageAdapter(Context context, ArrayList<PrefModel> data, OutPutPref outPutPref, CallBack callBack) {
        super(context, R.layout.item_language, data);
        this.originalData = data;
        this.filteredData = data;
        this.outPutPref = outPutPref;
        this.callBack = callBack;
        inflater = LayoutInflater.from(context);
    }

    public interface CallBack {
        void onItemSelected(OutPutPref outPutPref);
    }


    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both sides are lowercased with the default locale and tested for a substring, so
                // "en" keeps names such as English and French, and an empty constraint keeps every
                // language.
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();

                ArrayList<PrefModel> filteredList = new ArrayList<>();
                for (PrefModel item : originalData) {
                    if (item.getName().toLowerCase().contains(filterString)) {
                        filteredList.add(item);
                    }
                }

                results.count = filteredList.size();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result replaces only the visible list and leaves originalData intact, so
                // clearing the search brings every row back.
                filteredData = (ArrayList<PrefModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public PrefModel getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_language, parent, false);
        }


        ImageView languageFlag = convertView.findViewById(R.id.flagLanguageItem);
        ImageView IvSelected = convertView.findViewById(R.id.checkboxLanguageItem);

        TextView languageName = convertView.findViewById(R.id.titleLanguageItem);
        PrefModel languageModel = getItem(position);

        if (languageModel != null) {
            languageFlag.setImageResource(languageModel.getFlag());
            languageName.setText(languageModel.getName());
        }

        // The tick is decided by name equality with the stored preference and recomputed on each
        // getView, because row views are reused.
        if (outPutPref.getLanguage().getName().equals(languageModel.getName())) {
            IvSelected.setVisibility(View.VISIBLE);
        } else {
            IvSelected.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the tick on the tapped row at once; other rows change only when the list
                // is redrawn.
                IvSelected.setVisibility(View.VISIBLE);
                outPutPref.setLanguage(languageModel);
                callBack.onItemSelected(outPutPref);
            }
        });
        return convertView;
    }
}
