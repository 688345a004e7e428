/*
 * Binds a dialog layout with a close button, an image, a title, a message and three action
 * buttons, and sets no data on them: it has no variables, and executeBindings only clears the
 * dirty flags. The public constructor maps the inflated views into an array. The private
 * constructor hands the typed views to the superclass, tags the root with this binding and
 * schedules a first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AlertDialogBinding extends SavedAddressBinding  {

    /**
     * Maps each view id to its slot in the bindings array. mapBindings puts the root in slot 0, so
     * the seven ids take slots 1 to 7 and the array needs 8 entries.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageButtonClose, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.textViewTitle, 3);
        VIEW_IDS.put(R.id.textViewMessage, 4);
        VIEW_IDS.put(R.id.buttonPositiveAction, 5);
        VIEW_IDS.put(R.id.buttonWarningAction, 6);
        VIEW_IDS.put(R.id.buttonNegativeAction, 7);
    }

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AlertDialogBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, VIEW_IDS));
    }

    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[5],
        (MaterialButton) bindings[6], (AppCompatImageButton) bindings[1], (AppCompatImageView) bindings[2],
        (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // return this instance for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
