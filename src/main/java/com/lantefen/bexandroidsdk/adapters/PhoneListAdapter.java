/*
 * Supplies phone number strings to an AdapterView list, inflating the bxsdk_phone_holder layout
 * for each new row and reusing recycled rows through a holder stored in the view's tag. The
 * setters replace the context and the backing list used by later calls.
 */
package com.lantefen.bexandroidsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;

import java.util.List;

public class PhoneListAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    public PhoneListAdapter(Context context, List<String> items) {
        setContext(context);
        setItems(items);
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items shift.
        return position;
    }

    /**
     * When convertView is null a new row is inflated against parent without attaching, and its
     * PhoneViewHolder is cached as the tag; otherwise the cached holder is read back. This way
     * findViewById runs only once per row view, and only the text is reset on each call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhoneViewHolder phoneViewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.bxsdk_phone_holder, parent, false);
            phoneViewHolder = new PhoneViewHolder(convertView);
            convertView.setTag(phoneViewHolder);
        } else {
            phoneViewHolder = (PhoneViewHolder) convertView.getTag();
        }
        phoneViewHolder.getTextView().setText(items.get(position));
        return convertView;
    }

    public static class PhoneViewHolder {
        private AppCompatTextView textView;

        public PhoneViewHolder(View view) {
            textView = view.findViewById(R.id.apptxt_phoneText);
        }

        public AppCompatTextView getTextView() {
            return textView;
        }
    }
}
