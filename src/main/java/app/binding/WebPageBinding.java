/*
 * Concrete binding for a page with a toolbar and a WebView that binds no data. The constructor
 * finds both views by id through viewIndexes, clears the root's tag and registers itself on the
 * root view. executeBindings only clears the dirty flag, so hasPendingBindings is true from
 * construction until the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class WebPageBinding extends WebViewBinding {

    public static final SparseIntArray viewIndexes;

    public long mDirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        // Both views lack binding tags and are located by id into slots 1 and 2 of the three-slot
        // array; slot 0 is the root.
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(ixlato.mobi.waterboyandroid.R.id.webView, 2);
    }

    public WebPageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }

    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (MaterialToolbar) objects[1], (WebView) objects[2]);
        // Replaced with 1 by the invalidateAll call at the end of this constructor.
        mDirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only records that no change is pending.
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
