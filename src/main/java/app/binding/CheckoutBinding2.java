/*
 * Abstract binding for the checkout screen that holds three included sub-bindings, two check
 * boxes, a details widget, a note input, a fragment container, texts and a toolbar, along with the
 * checkout view data. The constructor only stores what it is handed, in parameter order, and
 * reserves three observed local-field slots for a concrete subclass. The three getters at the end
 * return the included bindings under other names, so each included binding can be reached by two
 * names.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import analytics2.CheckoutViewData;
import tr.com.selrerix.app.bisu.presentation.widget.CheckoutDetailsView;

public abstract class CheckoutBinding2 extends ViewDataBinding {

    public final CardTextBinding campaignInclude;

    public final MaterialCheckBox termsCheckBox;

    public final MaterialCheckBox marketingCheckBox;

    public final CheckoutDetailsView checkoutDetails;

    public final TextInputEditText noteInput;

    public final FragmentContainerView fragmentContainer;

    public final CartSummaryBinding addressInclude;

    public final ButtonDialogBindingBase paymentInclude;

    public final Space spacer;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView totalText;

    public final MaterialTextView priceText;

    public final MaterialToolbar toolbar;

    /**
     * Bound checkout view data, assigned through the abstract setViewModel.
     */
    public CheckoutViewData viewModel;

    public CheckoutBinding2(Object obj, View view, CardTextBinding cardTextBinding, MaterialCheckBox materialCheckBox, MaterialCheckBox materialCheckBox2, CheckoutDetailsView checkoutDetailsView, TextInputEditText textInputEditText, FragmentContainerView fragmentContainerView, CartSummaryBinding cartSummaryBinding, ButtonDialogBindingBase dialogBindingBase, Space space, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialToolbar materialToolbar) {
        // Three observed local-field slots, unlike the zero that the other abstract bindings in
        // this package pass.
        super(obj, view, 3);
        this.campaignInclude = cardTextBinding;
        this.termsCheckBox = materialCheckBox;
        this.marketingCheckBox = materialCheckBox2;
        this.checkoutDetails = checkoutDetailsView;
        this.noteInput = textInputEditText;
        this.fragmentContainer = fragmentContainerView;
        this.addressInclude = cartSummaryBinding;
        this.paymentInclude = dialogBindingBase;
        this.spacer = space;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.totalText = materialTextView3;
        this.priceText = materialTextView4;
        this.toolbar = materialToolbar;
    }

    public abstract void setViewModel(CheckoutViewData viewModel);

    /** The included layouts under the names the checkout screen reads them by. */
    public CardTextBinding getOrderInclude() {
        return campaignInclude;
    }

    /**
     * Returns the same object as addressInclude.
     */
    public CartSummaryBinding getDepositInfoInclude() {
        return addressInclude;
    }

    /**
     * Returns the same object as paymentInclude.
     */
    public ButtonDialogBindingBase getInvoiceInfoInclude() {
        return paymentInclude;
    }
}
