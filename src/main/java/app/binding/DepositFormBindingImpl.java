/*
 * Binds a deposit row to a form: a localized title, two text fields for brand and category with
 * localized hints, and a third field for the quantity. setDeposit stores the model, sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reads and clears the
 * flags under the lock. It applies the localized strings only on bit 2 and copies the model's
 * fields whenever either bit is set.
 */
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

import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DepositFormBindingImpl extends SingleDepositBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the deposit changed and bit 2 means a full rebind. The constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageViewDelete, 7);
        sparseIntArray.put(R.id.textInputLayoutQuantity, 8);
        sparseIntArray.put(R.id.minusButton, 9);
        sparseIntArray.put(R.id.plusButton, 10);
    }

    public DepositFormBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eleven slots: the tagged views fill slots 0 to 6, and the four id-only views from
        // sViewsWithIds fill slots 7 to 10.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private DepositFormBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[6], (ImageButton) bindings[7], (ImageView) bindings[9], (ImageView) bindings[10],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[4]);
        // layout-only view, checked for its type like the bound ones
        TextInputLayout quantityLayout = (TextInputLayout) bindings[8];
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.title.setTag(null);
        this.amountInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.dateInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SingleDeposit singleDeposit = this.deposit;
        int quantity = 0;
        String brand = null;
        // Masking with 3 makes the model fields refresh on both a setDeposit call and a full
        // rebind, so invalidateAll also redraws the current deposit.
        long modelFlags = 3L & flags;
        String category;
        String quantityText;
        // With a null deposit, brand and category stay null and quantity stays 0, so the fields
        // show empty text and "0". A deposit with quantity 12 shows "12".
        if (modelFlags != 0L) {
            if (singleDeposit != null) {
                brand = singleDeposit.getBrandName();
                category = singleDeposit.getCategoryName();
                quantity = singleDeposit.getQuantity();
            } else {
                category = null;
            }
            quantityText = String.valueOf(quantity);
        } else {
            category = null;
            quantityText = null;
        }
        // The localized label and hints depend on no variable, so only the full-rebind bit
        // triggers them.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.title, "bisu:depositForm:label:rowTitle");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.amountLayout, "bisu:depositForm:placeHolder:brand");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.descriptionLayout, "bisu:depositForm:placeHolder:category");
        }
        if (modelFlags != 0L) {
            // amountInput receives the brand, descriptionInput the category and dateInput the
            // quantity text.
            TextViewBindingAdapter.setText(this.amountInput, brand);
            TextViewBindingAdapter.setText(this.descriptionInput, category);
            TextViewBindingAdapter.setText(this.dateInput, quantityText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * notifyPropertyChanged tells observers of this binding that deposit changed. requestRebind
     * then schedules executeBindings instead of running it now.
     */
    @Override
    public final void setDeposit(SingleDeposit singleDeposit) {
        this.deposit = singleDeposit;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.deposit);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.deposit is accepted, and the value is cast to SingleDeposit, so a value of
        // another type throws ClassCastException.
        if (BR.deposit == variableId) {
            setDeposit((SingleDeposit) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
