/*
 * Binds a CheckoutViewData view model onto the checkout screen's views and three included layouts.
 * The public constructor maps all 28 view slots from the root view once. The private constructor
 * stores those views, clears their layout tags and calls invalidateAll, so the first pass applies
 * everything. Callers set the model with setViewModel or setVariable, which marks dirty bit 8 and
 * requests a rebind. executeBindings then snapshots and clears dirtyFlags, derives visibility
 * flags, texts and alpha from the model's cart and cart status, pushes them to the views and
 * includes, and finally runs the includes' own bindings; bit 16, set by invalidateAll, also
 * applies the fixed localized labels, hint and toolbar title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;

import analytics2.CheckoutViewData;
import app.cart.invoiceinfo.InvoiceInfoItem;
import binding.LocalizedTextBindings;
import tr.com.selrerix.app.bisu.domain.model.Cart;
import tr.com.selrerix.app.bisu.domain.model.CartStatus;
import tr.com.selrerix.app.bisu.presentation.widget.CheckoutDetailsView;
import tr.com.selrerix.app.core.domain.model.Service;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import numbers.NumberParser;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckoutBinding3 extends CheckoutBinding2 {

    /**
     * Twenty-eight slots, matching the count passed to mapBindings; slots 23 to 25 hold the
     * included layouts declared in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps the ids of views that have no binding expressions to their slots, so mapBindings finds
     * the scroll view and fragment container by id at slots 26 and 27.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * Bit 8 marks the view model as changed and bit 16 marks a full invalidate; -1 starts with
     * every bit set until the constructor's invalidateAll narrows it to 16.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat footerContainer;
    public final FrameLayout depositFrame;
    public final MaterialTextView orderNoteLabel;
    public final LinearLayout buttonsContainer;
    public final MaterialTextView orderNoteText;
    public final MaterialTextView amountToBePaidTitle;
    public final FrameLayout bankFrame;
    public final MaterialTextView invoiceInfoTitle;
    public final MaterialTextView tipsDisabledText;
    public final FrameLayout deliveryContainer;

    static {
        // Slot 2, the buttons container, hosts the deposit-info and invoice-info layouts, whose
        // bindings land in slots 23 and 24.
        includes.setIncludes(2, new String[]{"layout_bisu_checkout_deposit_info", "view_bisu_cart_invoice_info"}, new int[]{23, 24}, new int[]{R.layout.layout_bisu_checkout_deposit_info, R.layout.view_bisu_cart_invoice_info});
        // Slot 19, the footer ConstraintLayout, hosts the proceed-button layout, whose binding
        // lands in slot 25.
        includes.setIncludes(19, new String[]{"view_cart_footer_proceed_button"}, new int[]{25}, new int[]{R.layout.view_cart_footer_proceed_button});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.scrollViewContent, 26);
        sViewIdMap.put(R.id.fragmentContainerView, 27);
    }

    public CheckoutBinding3(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns an array indexed by slot; the private
        // constructor reads every view from that array.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, includes, sViewIdMap));
    }

    // Receives the views mapped once from the root view.
    private CheckoutBinding3(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Passes the included bindings from slots 23 to 25, and the views shared with the parent
        // class, up to the superclass, which exposes them as fields such as campaignInclude and
        // termsCheckBox used below.
        super(dataBindingComponent, view, (CardTextBinding) bindings[25], (MaterialCheckBox) bindings[6], (MaterialCheckBox) bindings[12], (CheckoutDetailsView) bindings[15], (TextInputEditText) bindings[5], (FragmentContainerView) bindings[10], (CartSummaryBinding) bindings[23], (ButtonDialogBindingBase) bindings[24], (Space) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[22], (MaterialTextView) bindings[21], (MaterialTextView) bindings[20], (MaterialToolbar) bindings[1]);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[27];
        NestedScrollView scrollViewContent = (NestedScrollView) bindings[26];
        // Checks that the component supplies LocalizedTextBindings, so a missing component fails
        // here rather than later inside executeBindings.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ViewDataBinding campaignInclude = this.campaignInclude;
        if (campaignInclude != null) {
            // Makes this binding the include's container, so a rebind the include requests is
            // routed through this binding.
            setContainedBinding(campaignInclude);
        }
        // Clears the binding tag mapBindings used to locate the view, here and for each view
        // below.
        this.termsCheckBox.setTag(null);
        this.marketingCheckBox.setTag(null);
        this.checkoutDetails.setTag(null);
        this.noteInput.setTag(null);
        this.fragmentContainer.setTag(null);
        ViewDataBinding addressInclude = this.addressInclude;
        if (addressInclude != null) {
            setContainedBinding(addressInclude);
        }
        ViewDataBinding paymentInclude = this.paymentInclude;
        if (paymentInclude != null) {
            setContainedBinding(paymentInclude);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.deliveryContainer = (FrameLayout) bindings[11];
        this.deliveryContainer.setTag(null);
        this.tipsDisabledText = (MaterialTextView) bindings[13];
        this.tipsDisabledText.setTag(null);
        this.invoiceInfoTitle = (MaterialTextView) bindings[14];
        this.invoiceInfoTitle.setTag(null);
        this.bankFrame = (FrameLayout) bindings[16];
        this.bankFrame.setTag(null);
        this.amountToBePaidTitle = (MaterialTextView) bindings[17];
        this.amountToBePaidTitle.setTag(null);
        this.orderNoteText = (MaterialTextView) bindings[18];
        this.orderNoteText.setTag(null);
        ((ConstraintLayout) bindings[19]).setTag(null);
        this.buttonsContainer = (LinearLayout) bindings[2];
        this.buttonsContainer.setTag(null);
        this.orderNoteLabel = (MaterialTextView) bindings[4];
        this.orderNoteLabel.setTag(null);
        this.depositFrame = (FrameLayout) bindings[7];
        this.depositFrame.setTag(null);
        this.footerContainer = (LinearLayoutCompat) bindings[9];
        this.footerContainer.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalText.setTag(null);
        this.priceText.setTag(null);
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 16 and requests a rebind, so the first pass applies both the view model and the
        // fixed localized texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and clears the flags under the lock, so changes made while this pass runs set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutViewData checkoutViewData = this.viewModel;
        // Stays 0.0 when the model is null, so a dirty pass with no model makes the footer fully
        // transparent.
        float footerAlpha = 0.0F;
        // 0x18 covers bits 8 and 16, so both setViewModel and invalidateAll recompute the
        // model-derived values; e.g. after setViewModel alone j is 8, this mask gives 8, while j &
        // 16 is zero and the fixed texts are skipped.
        long viewModelDirty = 0x18L & j;
        String deliveryCallInfo;
        String receiptPriceFormatted;
        ArrayList detailItems;
        boolean isLmdDelivery;
        boolean isServiceLmd;
        boolean isRegular;
        boolean hasDepositInfo;
        String fullPriceFormatted;
        boolean hasDeliveryCallInfo;
        InvoiceInfoItem invoiceInfoItem;
        String completeOrderButtonText;
        boolean isRememberTip;
        boolean isCartNotEmpty;
        boolean isTipsDisabledVisible;
        boolean isFullPriceHigher;
        // With a null model every value keeps the defaults from the else branch, so the views
        // below are hidden, unchecked or given null text.
        if (viewModelDirty != 0L && checkoutViewData != null) {
            Cart cart = checkoutViewData.cart;
            Service service = cart != null ? cart.getService() : null;
            Service lmd = Service.LMD;
            isServiceLmd = service == lmd;
            Collection detailCollection = checkoutViewData.toCheckoutDetailViewData();
            // This first call only feeds the emptiness check; a null or empty collection hides
            // checkoutDetails and bankFrame.
            isCartNotEmpty = !(detailCollection == null || detailCollection.isEmpty());
            CartStatus cartStatus = checkoutViewData.cartStatus;
            if (cartStatus != null) {
                deliveryCallInfo = cartStatus.getDeliveryCallInfo();
            } else {
                deliveryCallInfo = null;
            }
            // titleText gets an empty string rather than null when there is no call info.
            if (deliveryCallInfo == null) {
                deliveryCallInfo = "";
            }
            Cart cart2 = checkoutViewData.cart;
            if (cart2 != null) {
                receiptPriceFormatted = cart2.getReceiptPriceFormatted();
            } else {
                receiptPriceFormatted = null;
            }
            detailItems = checkoutViewData.toCheckoutDetailViewData();
            Cart cart3 = checkoutViewData.cart;
            fullPriceFormatted = cart3 != null ? cart3.getFullPriceFormatted() : null;
            CartStatus cartStatus2 = checkoutViewData.cartStatus;
            String deliveryCallInfo2;
            if (cartStatus2 != null) {
                deliveryCallInfo2 = cartStatus2.getDeliveryCallInfo();
            } else {
                deliveryCallInfo2 = null;
            }
            // Read again from cartStatus so that both null and "" count as absent, which hides
            // depositFrame.
            hasDeliveryCallInfo = !(deliveryCallInfo2 == null || deliveryCallInfo2.length() == 0);
            Cart cart4 = checkoutViewData.cart;
            // Same test as isServiceLmd, kept as a separate flag that drives deliveryContainer and
            // footerContainer.
            if ((cart4 != null ? cart4.getService() : null) == lmd) {
                isLmdDelivery = true;
            } else {
                isLmdDelivery = false;
            }
            completeOrderButtonText = checkoutViewData.localizeText.invoke("bisu:checkout:button:completeOrder");
            // The footer dims to 0.6 alpha for a non-regular payment method; marketingCheckBox and
            // fragmentContainer are disabled in that same case.
            footerAlpha = checkoutViewData.isRegularPaymentMethod() ? 1.0F : 0.6F;
            Cart cart5;
            // Built fresh on each pass from the invoice info, the cart address, false and the
            // model's localizer, then set on paymentInclude as its button state.
            invoiceInfoItem = new InvoiceInfoItem(checkoutViewData.invoiceInfo, (cart5 = checkoutViewData.cart) != null ? cart5.getAddress() : null, false, checkoutViewData.localizeText);
            Cart cart6 = checkoutViewData.cart;
            double fullPrice = NumberParser.toDouble(cart6 != null ? cart6.getFullPrice() : null);
            Cart cart7 = checkoutViewData.cart;
            // Compares both prices as doubles; e.g. a full price of 120.0 against a receipt price
            // of 100.0 makes this true and shows subtitleText with the full price.
            if (fullPrice > NumberParser.toDouble(cart7 != null ? cart7.getReceiptPrice() : null)) {
                isFullPriceHigher = true;
            } else {
                isFullPriceHigher = false;
            }
            isRegular = checkoutViewData.isRegularPaymentMethod();
            CartStatus cartStatus3 = checkoutViewData.cartStatus;
            if (cartStatus3 != null) {
                // Only an explicit TRUE counts; null or FALSE leave the deposit flag and the
                // spacer off.
                hasDepositInfo = Intrinsics.areEqual(cartStatus3.getHasDepositInfo(), Boolean.TRUE);
            } else {
                hasDepositInfo = false;
            }
            // The model's own value wins, then the cart's, then false; e.g. a null model value
            // with the cart's value TRUE checks marketingCheckBox.
            Boolean rememberTip = checkoutViewData.rememberTip;
            if (rememberTip != null) {
                isRememberTip = rememberTip;
            } else {
                Cart cart8 = checkoutViewData.cart;
                if (cart8 != null) {
                    Boolean cartRememberTip = cart8.getRememberTip();
                    if (cartRememberTip != null) {
                        isRememberTip = cartRememberTip;
                    } else {
                        isRememberTip = false;
                    }
                } else {
                    isRememberTip = false;
                }
            }
            // The tips-disabled note shows only for a non-regular payment method on an LMD
            // service.
            if (!checkoutViewData.isRegularPaymentMethod()) {
                Cart cart9 = checkoutViewData.cart;
                if ((cart9 != null ? cart9.getService() : null) == lmd) {
                    isTipsDisabledVisible = true;
                } else {
                    isTipsDisabledVisible = false;
                }
            } else {
                isTipsDisabledVisible = false;
            }
        } else {
            invoiceInfoItem = null;
            fullPriceFormatted = null;
            isRegular = false;
            hasDepositInfo = false;
            isLmdDelivery = false;
            completeOrderButtonText = null;
            isRememberTip = false;
            isTipsDisabledVisible = false;
            deliveryCallInfo = null;
            receiptPriceFormatted = null;
            detailItems = null;
            hasDeliveryCallInfo = false;
            isCartNotEmpty = false;
            isServiceLmd = false;
            isFullPriceHigher = false;
        }
        if (viewModelDirty != 0L) {
            // Values are pushed into the included bindings here; their own views update when
            // executeBindingsOn runs at the end of the method.
            this.campaignInclude.setTextValue(completeOrderButtonText);
            CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, isRememberTip);
            this.marketingCheckBox.setEnabled(isRegular);
            this.checkoutDetails.setVisibility(VisibilityUtils.toVisibility(isCartNotEmpty));
            this.checkoutDetails.setItems(detailItems);
            this.fragmentContainer.setEnabled(isRegular);
            this.addressInclude.setBoolValue(hasDepositInfo);
            this.paymentInclude.setVisible(isServiceLmd);
            this.paymentInclude.setButtonState(invoiceInfoItem);
            this.deliveryContainer.setVisibility(VisibilityUtils.toVisibility(isLmdDelivery));
            this.tipsDisabledText.setVisibility(VisibilityUtils.toVisibility(isTipsDisabledVisible));
            this.invoiceInfoTitle.setVisibility(VisibilityUtils.toVisibility(isServiceLmd));
            this.bankFrame.setVisibility(VisibilityUtils.toVisibility(isCartNotEmpty));
            // orderNoteText and totalText both show the receipt price.
            TextViewBindingAdapter.setText(this.orderNoteText, receiptPriceFormatted);
            this.depositFrame.setVisibility(VisibilityUtils.toVisibility(hasDeliveryCallInfo));
            this.footerContainer.setVisibility(VisibilityUtils.toVisibility(isLmdDelivery));
            this.spacer.setVisibility(VisibilityUtils.toVisibility(hasDepositInfo));
            TextViewBindingAdapter.setText(this.titleText, deliveryCallInfo);
            TextViewBindingAdapter.setText(this.subtitleText, fullPriceFormatted);
            this.subtitleText.setVisibility(VisibilityUtils.toVisibility(isFullPriceHigher));
            TextViewBindingAdapter.setText(this.totalText, receiptPriceFormatted);
            // setAlpha exists only from API level 11, so older builds keep the default alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.footerContainer.setAlpha(footerAlpha);
            }
        }
        // Runs after the view-model block. On an invalidate pass, the visibility of
        // amountToBePaid below is set again from isFullPriceHigher.
        if ((j & 16) != 0) {
            // These labels never depend on the model, so they are applied only on passes that
            // carry bit 16, that is after invalidateAll.
            mBindingComponent.localizedTextBindings().setLocalizedText(this.termsCheckBox, "bisu:checkout:checkbox:dontRingBell");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.marketingCheckBox, "bisu:checkout:label:rememberTip");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.noteInput, "bisu:checkout:label:orderNoteHint");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.tipsDisabledText, "bisu:checkout:label:tipsDisabledInfo");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.invoiceInfoTitle, "bisu:checkout:label:invoiceInfoTitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.amountToBePaidTitle, "bisu:checkout:label:amountToBePaid");
            // Inset removal on buttonsContainer also runs only on full invalidates.
            InsetsBindings.removeInsets(this.buttonsContainer);
            mBindingComponent.localizedTextBindings().setLocalizedText(this.orderNoteLabel, "bisu:checkout:label:orderNote");
            this.subtitleText.setVisibility(VisibilityUtils.toVisibility(isFullPriceHigher));
            mBindingComponent.localizedTextBindings().setLocalizedText(this.priceText, "bisu:checkout:label:amountToBePaid");
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:checkout:toolbar:title");
        }
        // Runs the includes' pending bindings after their values were set above, so they show this
        // pass's data.
        executeBindingsOn(addressInclude);
        executeBindingsOn(paymentInclude);
        executeBindingsOn(campaignInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; otherwise pending work in any include
            // also counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.addressInclude.hasPendingBindings() || this.paymentInclude.hasPendingBindings() || this.campaignInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 16 alone lets both the model block and the fixed-text
            // block run, since the 0x18 mask includes it.
            this.dirtyFlags = 16;
        }
        // The includes are invalidated too, so hasPendingBindings stays true until their passes
        // run.
        this.addressInclude.invalidateAll();
        this.paymentInclude.invalidateAll();
        this.campaignInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(CheckoutViewData checkoutViewData) {
        this.viewModel = checkoutViewData;
        synchronized (this) {
            // ORed in so that a pending full invalidate is kept.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false so the caller can tell, and
        // a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so model changes reach the views only through
        // setViewModel.
        return false;
    }
}
