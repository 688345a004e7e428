/*
 * Binds the Masterpass web view screen. The constructor maps three views, namely the root
 * LinearLayout, the toolbar and the web view found by id, then clears the root and toolbar tags
 * and calls invalidateAll. executeBindings takes and clears dirtyFlags under the lock. When bit
 * 0x1 is set, it applies localized title and subtitle keys to the toolbar through the component's
 * LocalizedTextBindings; the web view gets no bound values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import pelriren.masterpass.attributes.MasterPassWebView;

import com.google.android.material.appbar.MaterialToolbar;

import binding.LocalizedTextBindings;

/**
 * Data binding for the Masterpass web view screen; sets the localized toolbar title and subtitle.
 */
public final class MasterpassWebViewBinding extends MasterPassWebBinding {

    /**
     * The web view is found by id and placed at slot 2.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.webView, 2);
    }

    public long dirtyFlags = -1L;

    public MasterpassWebViewBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIndexes));
    }

    private MasterpassWebViewBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (MaterialToolbar) bindings[1], (MasterPassWebView) bindings[2]);
        // Fails early without a component, because executeBindings uses its LocalizedTextBindings
        // for the toolbar.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }

        // No variable exists, so the toolbar texts are set only after invalidateAll.
        long requested = local & 1L;
        if (requested != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedSubtitle(this.toolbar, "bisu:masterpassWebView:label:subTitle");
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:masterpassWebView:label:title");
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
