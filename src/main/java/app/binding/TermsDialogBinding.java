/*
 * Binds a dialog layout with a close button, a message, a terms text and an action button, none of
 * which has a data expression. All four are found by id through viewIds and passed to the parent.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings only clears the flags, so
 * nothing here sets their text.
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

public final class TermsDialogBinding extends ActionButtonsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1L;

    public TermsDialogBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: 0 root, then 1 to 4 as listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private TermsDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the action button first, then the close button, the message and the
        // terms text.
        super(bindingComponent, view, (MaterialButton)bindings[4], (AppCompatImageButton)bindings[1], (MaterialTextView)bindings[2], (MaterialTextView)bindings[3]);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only resets the flags.
            this.pendingFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIds.put(R.id.imageButtonClose, 1);
        viewIds.put(R.id.textViewMessage, 2);
        viewIds.put(R.id.textViewTermsAndConditions, 3);
        viewIds.put(R.id.buttonAction, 4);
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
