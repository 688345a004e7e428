/*
 * Data binding for a loading layout whose root is a FrameLayout and which declares no variables or
 * observed fields, so a rebind only clears the dirty flag.
 */
package loading;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

public final class LoadingBindingImpl extends LoadingBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Puts the loading FrameLayout in slot 1 of the array that mapBindings fills; slot 0 holds the
    // root.
    viewIdMap.put(R.id.frameLayoutLoading, 1);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public LoadingBindingImpl(View _root, DataBindingComponent bindingComponent) {
    super(bindingComponent, _root);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, viewIdMap);
    FrameLayout frameLayoutLoading = (FrameLayout) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root lets this binding instance be found again from its view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flags is all a rebind does.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * The layout declares no variables, so none is set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
