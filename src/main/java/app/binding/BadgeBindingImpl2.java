/*
 * Binds a badge layout that has no variables. The root LinearLayoutCompat is taken from slot 0,
 * and the badge text view from slot 1, found by its view id through viewIdMap. executeBindings
 * only clears the dirty flags, so invalidateAll and hasPendingBindings just track whether a rebind
 * is queued, and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

public final class BadgeBindingImpl2 extends LinearBaseBinding {
    /**
     * Maps view ids to binding slots for views that carry no binding tag; textViewBadgeText goes
     * to slot 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.textViewBadgeText, 1);
    }

    public BadgeBindingImpl2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs.
    private BadgeBindingImpl2(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (LinearLayoutCompat) views[0]);
        MaterialTextView textViewBadgeText = (MaterialTextView) views[1];
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only marks the binding clean.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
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
