package com.lantefen.bexandroidsdk.ui.customviews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantefen.bexandroidsdk.adapters.MerchantAdapter;
import com.lantefen.bexandroidsdk.api.bexdomain.MerchantSTKInfo;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a row of MerchantAdapter, the merchant's name; a tap picks it. */
public class MerchantViewHolder extends RecyclerView.ViewHolder {
    private final TextView name;

    private MerchantViewHolder(TextView view) {
        super(view);
        name = view;
    }

    public static MerchantViewHolder create(Context context, ViewGroup parent) {
        TextView view = new TextView(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MerchantViewHolder(view);
    }

    public void bind(MerchantSTKInfo info, MerchantAdapter.MerchantSelectListener listener) {
        name.setText(info.getMerchantName());
        itemView.setOnClickListener(v -> listener.onMerchantSelected(info));
    }
}
