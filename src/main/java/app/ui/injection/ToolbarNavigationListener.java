/*
 * Handles a toolbar's navigation click by moving up one destination in the navigation controller
 * found from the toolbar view. One listener class serves several screens, told apart by an integer
 * variant.
 */
package app.ui.injection;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.navigation.Navigation;

/**
 * Toolbar navigation click listener shared by the payment method selection,
 * addresses and invoices, and delete account screens.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0, 1, or any other value for the default.
     */
    public final int variant;
    /**
     * Used as the view from which the navigation controller is looked up on each click.
     */
    public final MaterialToolbar toolbar;

    public ToolbarNavigationListener(MaterialToolbar toolbar, int variant) {
        this.variant = variant;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View v) {
        // Every branch performs the same navigateUp, so a value such as 5 behaves like 0 or 1.
        switch (variant) {
            case 0:
                // BisuPaymentMethodSelectionFragment
                Navigation.findNavController(toolbar).navigateUp();
                return;
            case 1:
                // BisuAddressesAndInvoiceInfosFragment
                Navigation.findNavController(toolbar).navigateUp();
                return;
            default:
                // BisuProfileDeleteAccountFragment
                Navigation.findNavController(toolbar).navigateUp();
                return;
        }
    }
}
