/*
 * Shows a bottom sheet listing the merchants of an STKMerchantsResponse in a grid and passes the
 * merchant the user taps to a caller-supplied listener. Create it with newInstance, which stores
 * the listener and response in plain fields. onViewCreated builds a MerchantAdapter with this
 * fragment as its select callback. A selection then flows through onMerchantSelected to the pick
 * listener, and the sheet closes. The cancel button only closes the sheet.
 */
package com.lantefen.bexandroidsdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.adapters.MerchantAdapter;
import com.lantefen.bexandroidsdk.api.bexdomain.MerchantSTKInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.STKMerchantsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class RoundupSheetFragment extends BottomSheetDialogFragment implements MerchantAdapter.MerchantSelectListener {

    public interface MerchantPickListener {
        void onMerchantSelected(MerchantSTKInfo info);
    }

    private STKMerchantsResponse response;
    private MerchantPickListener listener;

    /**
     * Runs on each global layout of the sheet's root view, as registered in onViewCreated, and
     * asks the dialog's sheet container to show expanded.
     */
    private void configureBehavior() {
        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.w(bottomSheet);
        behavior.D(BottomSheetBehavior.STATE_EXPANDED);
        behavior.H = true;
    }

    /**
     * The listener and response live only in fields, not in arguments, so a system-recreated
     * instance has neither.
     */
    public static RoundupSheetFragment newInstance(MerchantPickListener listener, STKMerchantsResponse response) {
        RoundupSheetFragment roundupSheetFragment = new RoundupSheetFragment();
        roundupSheetFragment.listener = listener;
        roundupSheetFragment.response = response;
        return roundupSheetFragment;
    }

    private void onCancelClick(View sender) {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.bxsdk_BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the same theme that getTheme reports.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view is not attached here because the dialog fragment adds it itself.
        return inflater.inflate(R.layout.bxsdk_fragment_roundup_bottom, container, false);
    }

    @Override
    public void onViewCreated(View sender, Bundle savedInstanceState) {
        super.onViewCreated(sender, savedInstanceState);
        // Recreated by the system (after a rotation, say), the sheet has neither response nor listener: it closes.
        if (response == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The container is looked up after layout, once the dialog holds this view.
        sender.getViewTreeObserver().addOnGlobalLayoutListener(this::configureBehavior);
        Context context = getContext();
        List<MerchantSTKInfo> list = response.getMerchantInfoList();
        MerchantAdapter adapter = new MerchantAdapter(context, list, this);
        RecyclerView recyclerView = sender.findViewById(R.id.stk_list);
        // Merchants are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        sender.findViewById(R.id.roundup_cancel_btn).setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onMerchantSelected(MerchantSTKInfo info) {
        listener.onMerchantSelected(info);
        dismiss();
    }
}
