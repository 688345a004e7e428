/*
 * Feeds a RecyclerView with merchant entries: each row is built by MerchantViewHolder.create and
 * filled by its bind method, which receives both the merchant at that position and the shared
 * selection listener. The list and listener are kept as given, so the row count follows the list's
 * current size.
 */
package com.lantefen.bexandroidsdk.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lantefen.bexandroidsdk.api.bexdomain.MerchantSTKInfo;
import com.lantefen.bexandroidsdk.ui.customviews.MerchantViewHolder;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantViewHolder> {
    private Context context;
    public List<MerchantSTKInfo> merchants;
    public MerchantSelectListener listener;

    /**
     * Callback handed to every row holder; RoundupSheetFragment in this document implements it and
     * forwards the chosen merchant to its own caller.
     */
    public interface MerchantSelectListener {
        void onMerchantSelected(MerchantSTKInfo info);
    }

    public MerchantAdapter(Context context, List<MerchantSTKInfo> merchants,
                           MerchantSelectListener listener) {
        this.context = context;
        this.merchants = merchants;
        this.listener = listener;
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MerchantViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, int position) {
        holder.bind(merchants.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // Read from the list on each call, so a null list fails here.
        return merchants.size();
    }
}
