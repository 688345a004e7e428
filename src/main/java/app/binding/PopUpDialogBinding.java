/*
 * Holds the views of the pop-up dialog without binding any values to them. Each of the eight child
 * views is found by its id through viewIndexes and handed to the superclass, so callers set them
 * up directly. invalidateAll sets dirty bit 0x1 and executeBindings only clears the flags, so a
 * rebind just makes hasPendingBindings false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding for the pop-up dialog; it has no variables to bind.
 */
public final class PopUpDialogBinding extends DialogButtonsBinding {

    /**
     * Every child is found by id at fixed slots 1 to 8, and slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.imageButtonClose, 1);
        viewIndexes.put(R.id.imageView, 2);
        viewIndexes.put(R.id.popUpTitle, 3);
        viewIndexes.put(R.id.popUpMessage, 4);
        viewIndexes.put(R.id.buttonPositiveAction, 5);
        viewIndexes.put(R.id.buttonWarningAction, 6);
        viewIndexes.put(R.id.buttonNegativeActionSecondary, 7);
        viewIndexes.put(R.id.buttonNegativeAction, 8);
    }

    public long dirtyFlags = -1L;

    public PopUpDialogBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 9, null, viewIndexes));
    }

    private PopUpDialogBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The superclass order differs from the slot order: negative, secondary negative, positive
        // and warning buttons, then the close button, image, message and title.
        super(component, root, (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialButton) bindings[5],
                (MaterialButton) bindings[6], (AppCompatImageButton) bindings[1], (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on its root view, so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
