/*
 * Binds a support order request dialog that has no data variables. After each full invalidation it
 * sets localized texts on the submit button and the hint text view, and it does nothing else. Bit
 * 2 is the only flag it tests, and refreshViews is an empty override.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class SupportOrderRequestDialogBinding extends SearchInputBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Four untagged views are mapped by ID into slots 3 to 6 of the seven-slot array.
        viewIdIndex.put(R.id.imageButtonClose, 3);
        viewIdIndex.put(R.id.imageViewSupport, 4);
        viewIdIndex.put(R.id.textInputLayoutMessage, 5);
        viewIdIndex.put(R.id.editTextMessage, 6);
    }

    public SupportOrderRequestDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    // Views of the layout, indexed as they were collected from the root view.
    private SupportOrderRequestDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives slot 2 as submitButton, slot 6 as the message field, slot 3 as the
        // close button and slot 1 as hintText. Slots 3 and 6 come from the ID map.
        super(bindingComponent, view, (MaterialButton) bindings[2], (TextInputEditText) bindings[6], (AppCompatImageButton) bindings[3], (MaterialTextView) bindings[1]);
        AppCompatImageView imageViewSupport = (AppCompatImageView) bindings[4];
        TextInputLayout textInputLayoutMessage = (TextInputLayout) bindings[5];
        // Fails early on a null component, because both texts come from localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The constructor's invalidateAll sets bit 2, so the labels are applied on the first pass;
        // no other code sets this bit.
        if ((dirty & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.submitButton, "bisu:supportOrderRequestDialog:button:proceed");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.hintText, "bisu:supportOrderRequestDialog:label:title");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 matches the only bit that executeBindings tests.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void refreshViews() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
