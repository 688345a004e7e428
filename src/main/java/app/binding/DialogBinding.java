/*
 * Maps a six-view dialog layout without setting any values on it. Construction maps the views and
 * registers the binding on the root, and executeBindings only resets the dirty flag that
 * invalidateAll raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogBinding extends DialogButtonsBinding {

    /**
     * Maps the five child view ids to slots 1 to 5; slot 0 is the root LinearLayout, located by
     * its tag.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.imageButtonClose, 1);
        sViewIdMap.put(R.id.textViewTitle, 2);
        sViewIdMap.put(R.id.textViewDescription, 3);
        sViewIdMap.put(R.id.buttonPositive, 4);
        sViewIdMap.put(R.id.buttonNegative, 5);
    }

    public DialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewIdMap));
    }

    // Receives the views mapped once from the root view.
    private DialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view);
        MaterialButton negativeButton = (MaterialButton) bindings[5];
        MaterialButton positiveButton = (MaterialButton) bindings[4];
        AppCompatImageButton closeButton = (AppCompatImageButton) bindings[1];
        MaterialTextView descriptionView = (MaterialTextView) bindings[3];
        MaterialTextView titleView = (MaterialTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, a pass has no work beyond clearing the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
