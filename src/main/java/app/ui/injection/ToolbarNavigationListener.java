package app.ui.injection;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import coroutines.d0_2;

/**
 * Toolbar navigation click listener shared by the payment method selection,
 * addresses and invoices, and delete account screens.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {

    public final int variant;
    public final MaterialToolbar toolbar;

    public ToolbarNavigationListener(MaterialToolbar toolbar, int variant) {
        this.variant = variant;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View v) {
        // Every variant makes the same call, so the value only picks the branch; any value other
        // than 0 or 1 takes the default branch rather than failing.
        switch (variant) {
            case 0:
                // BisuPaymentMethodSelectionFragment
                d0_2.W(toolbar).q();
                return;
            case 1:
                // BisuAddressesAndInvoiceInfosFragment
                d0_2.W(toolbar).q();
                return;
            default:
                // BisuProfileDeleteAccountFragment
                d0_2.W(toolbar).q();
                return;
        }
    }
}
