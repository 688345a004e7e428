/*
 * One digit box of a code entry: the constructor finds the box's only text view among the root's
 * bound views, and because the layout binds no variable, dirtyFlags merely records whether the
 * single rebind requested in the constructor has run yet.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of view_code_digit: one digit box of a verification code; it binds no variable.
 */
public final class ViewCodeDigitBinding extends ViewDataBinding {

    public final MaterialTextView digitText;

    /**
     * Starts at -1; invalidateAll sets it to 1 and executeBindings clears it to 0, after which
     * hasPendingBindings reports false until the next invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ViewCodeDigitBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // With one bound view, mapBindings returns a one-slot array, and slot 0 holds the digit
        // text view.
        this.digitText = (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        // The view's binding tag was only needed for mapBindings to find it, so it is cleared once
        // the view is mapped.
        this.digitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
