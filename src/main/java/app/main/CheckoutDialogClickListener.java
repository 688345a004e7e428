/*
 * Dismisses a MaterialDialog when a view is clicked. One listener is built per dialog button with
 * the dialog and a click id; onClick switches on that id, and each branch, the default included,
 * checks the dialog for null and then calls dismiss, so the id only changes the label used in the
 * null-check message.
 */
package app.main;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

import tr.com.selrerix.app.MainActivity;
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;

public final class CheckoutDialogClickListener implements View.OnClickListener {
	/**
	 * Chooses the onClick branch; ids 0 to 4 have their own cases and any other value, negative
	 * included, falls to the default.
	 */
	public final int clickId;
	/**
	 * Only checked for null when a click arrives, so a listener built with a null dialog fails on
	 * its first click, not in the constructor.
	 */
	public final MaterialDialog dialog;

	public CheckoutDialogClickListener(MaterialDialog materialDialog, int i) {
		this.clickId = i;
		this.dialog = materialDialog;
	}

	@Override
	public final void onClick(View view) {
		switch (clickId) {
            case 0:
                MaterialDialog materialDialog = this.dialog;
                MainActivity.Companion companion = MainActivity.Companion;
                // Kotlin's checkNotNullParameter throws when the value is null, so dismiss is
                // never reached with a null dialog.
                Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
                materialDialog.dismiss();
                return;
            case 1:
                MaterialDialog materialDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(materialDialog2, "$this_show");
                materialDialog2.dismiss();
                return;
            case 2:
                MaterialDialog materialDialog3 = this.dialog;
                BisuPaymentMethodsFragment.Companion companion2 = BisuPaymentMethodsFragment.Companion;
                Intrinsics.checkNotNullParameter(materialDialog3, "$this_show");
                materialDialog3.dismiss();
                return;
            case 3:
                MaterialDialog materialDialog4 = this.dialog;
                BisuPaymentMethodsFragment.Companion companion3 = BisuPaymentMethodsFragment.Companion;
                Intrinsics.checkNotNullParameter(materialDialog4, "$this_show");
                materialDialog4.dismiss();
                return;
            case 4:
                MaterialDialog materialDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(materialDialog5, "$this_apply");
                materialDialog5.dismiss();
                return;
            default:
                MaterialDialog materialDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(materialDialog6, "$this_show");
                materialDialog6.dismiss();
                return;
        }
	}
}
