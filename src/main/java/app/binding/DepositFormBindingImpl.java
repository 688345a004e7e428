package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import adapters.TextBindingAdapter;
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;

/**
 * Binds one deposit row. Bit 1 marks a new deposit from setDeposit, and bit 2 marks the first bind
 * set by S0.
 */
public final class DepositFormBindingImpl extends SingleDepositBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids without expressions take indices 7 to 10, after the bound views 0 to 6, within the
        // array of size 11.
        sparseIntArray.put(R.id.imageViewDelete, 7);
        sparseIntArray.put(R.id.textInputLayoutQuantity, 8);
        sparseIntArray.put(R.id.minusButton, 9);
        sparseIntArray.put(R.id.plusButton, 10);
    }

    public DepositFormBindingImpl(View view, androidx.databinding.b_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.U0(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private DepositFormBindingImpl(View view, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[6], (ImageButton) bindings[7], (ImageView) bindings[9], (ImageView) bindings[10],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[4]);
        // layout-only view, checked for its type like the bound ones
        TextInputLayout quantityLayout = (TextInputLayout) bindings[8];
        M0();
        this.title.setTag(null);
        this.amountInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.dateInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        S0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void N0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SingleDeposit singleDeposit = this.deposit;
        int quantity = 0;
        String brand = null;
        long modelFlags = 3L & flags;
        String category;
        String quantityText;
        // A null deposit leaves brand and category null and quantity 0, so the quantity field
        // shows "0".
        if (modelFlags != 0L) {
            if (singleDeposit != null) {
                brand = singleDeposit.brand;
                category = singleDeposit.category;
                quantity = singleDeposit.quantity;
            } else {
                category = null;
            }
            // A quantity of 5 shows as "5".
            quantityText = String.valueOf(quantity);
        } else {
            category = null;
            quantityText = null;
        }
        // The label and hints are localized only on the first bind, not on each deposit change.
        if ((flags & 2L) != 0L) {
            AccessibilityHelper.getInstance().setLocalizedText(this.title, "bisu:depositForm:label:rowTitle");
            AccessibilityHelper.getInstance().setLocalizedHint(this.amountLayout, "bisu:depositForm:placeHolder:brand");
            AccessibilityHelper.getInstance().setLocalizedHint(this.descriptionLayout, "bisu:depositForm:placeHolder:category");
        }
        if (modelFlags != 0L) {
            // The brand goes to amountInput, the category to descriptionInput and the quantity
            // text to dateInput.
            TextBindingAdapter.setText(this.amountInput, brand);
            TextBindingAdapter.setText(this.descriptionInput, category);
            TextBindingAdapter.setText(this.dateInput, quantityText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean Q0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void S0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        V0();
    }

    @Override
    public final void setDeposit(SingleDeposit singleDeposit) {
        this.deposit = singleDeposit;
        synchronized (this) {
            // OR keeps a pending first-bind bit.
            this.dirtyFlags |= 1L;
        }
        k0();
        V0();
    }
}
