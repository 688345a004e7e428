/*
 * Observer whose behaviour is picked by kind. Kind 0 takes the value as the newly selected wallet,
 * shows the fragment's loading view and resubmits the list so that only the matching item is
 * checked. Any other kind hands the value to the Kotlin function held in payload.
 */
package dranovo.wallet.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import ixlato.mobi.waterboyandroid.R;

import app.binding.ListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import responses.WalletResponse;

public final class ListUpdateObserver implements Observer {
    /**
     * The type of payload depends on kind: a WalletFragment for 0 and a Function1 otherwise. A
     * wrong pairing fails with a ClassCastException in onChanged.
     */
    public final int kind; public final java.lang.Object payload;

    public ListUpdateObserver( int kind, java.lang.Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onChanged(java.lang.Object response) {
        // kind 0: checks the list item matching the new response; otherwise the value goes to the wrapped function
        switch (this.kind)  {case 0: {
        WalletFragment fragment = (WalletFragment) this.payload; WalletResponse selected = (WalletResponse) response;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((ListBinding) fragment.getBinding()).loadingView.setVisibility(0);

        ListAdapter adapter = fragment.listAdapter;

        if (adapter == null) {
        // An unset listAdapter raises Kotlin's uninitialized-property error, so the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
        }

        List currentItems = adapter.getCurrentList();

        Intrinsics.checkNotNullExpressionValue(currentItems, "listAdapter.currentList");

        Iterator it = currentItems.iterator();

        java.lang.Object checkedItem;
        // Finds the first checked item; checkedItem stays null when the list is empty or nothing
        // is checked.
        while (true) {
        if (!it.hasNext()) {
        checkedItem = null;
        break;
        }

        checkedItem = it.next();

        if (((WalletListItem) checkedItem).isChecked()) {
        break;
        }
        }

        // The slide-up runs only when no item was checked before, as on a first selection, and not
        // when switching between wallets.
        if (checkedItem == null) {
        Animation loadAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.anim_slide_up_dranovo_sdk);

        ((ListBinding) fragment.getBinding()).loadingView.startAnimation(loadAnimation);
        }

        ArrayList arrayList = new ArrayList();
        ListAdapter itemsAdapter = fragment.listAdapter;
        if (itemsAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
        }

        List sourceItems = itemsAdapter.getCurrentList();

        Intrinsics.checkNotNullExpressionValue(sourceItems, "listAdapter.currentList");

        Iterator it2 = sourceItems.iterator();

        while (it2.hasNext()) {
        WalletListItem walletListItem = (WalletListItem) it2.next();
        WalletResponse walletResponse = walletListItem.walletResponse;

        // Each item is rebuilt, checked only when its id equals the selected one. For example, ids
        // A, B, C with B selected give false, true, false.
        arrayList.add(new WalletListItem(walletResponse, Intrinsics.areEqual(walletResponse.getId(), selected.getId())));

        }

        ListAdapter submitAdapter = fragment.listAdapter;
        if (submitAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
        }



        // A fresh list of new item objects is submitted so the ListAdapter can diff it against the
        // current one.
        submitAdapter.submitList(arrayList);




        return;
        } default: {
        Function1 function1 = (Function1) this.payload;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(response);
        return;
        }}
    }}
