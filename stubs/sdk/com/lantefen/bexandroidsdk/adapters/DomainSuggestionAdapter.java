package com.lantefen.bexandroidsdk.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the user name field's suggestions: once an "@" is typed, the known mail domains that
 * begin with what follows it, completed after the typed name.
 */
public class DomainSuggestionAdapter extends ArrayAdapter<String> {
    private final List<String> domains;

    public DomainSuggestionAdapter(Context context, int resource, List<String> domains) {
        super(context, resource, new ArrayList<>());
        this.domains = new ArrayList<>(domains);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<String> found = new ArrayList<>();
                String text = constraint == null ? "" : constraint.toString();
                int at = text.indexOf('@');
                if (at >= 0) {
                    String name = text.substring(0, at + 1), typed = text.substring(at + 1);
                    for (String domain : domains)
                        if (domain.startsWith(typed) && !domain.equals(typed)) found.add(name + domain);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                if (results.values != null) addAll((List<String>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
