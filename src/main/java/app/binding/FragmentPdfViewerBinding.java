/*
 * Connects a layout with a toolbar and a web view to WebViewBinding without binding any data.
 * executeBindings only clears the dirty bits, so the views are left entirely to the code that
 * holds this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPdfViewerBinding extends WebViewBinding {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;

    public FragmentPdfViewerBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the web view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, idToIndex));
    }

    private FragmentPdfViewerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (MaterialToolbar) objArr[1], (WebView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass just clears the bits, which keeps
        // hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(ixlato.mobi.waterboyandroid.R.id.webView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
