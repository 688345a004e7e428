/*
 * Binds the payment method selection screen. On each full invalidation it applies window insets to
 * the root LinearLayout and sets the toolbar title from a localized key. There are no variables,
 * so only invalidateAll, which the constructor calls, sets the single dirty bit that
 * executeBindings checks after taking and clearing it under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ixlato.mobi.waterboyandroid.R;

import decoration.DecorationUtils;
import binding.LocalizedTextBindings;

public final class PaymentMethodSelectionBinding extends ToolbarBinding3 {
  /**
   * Places the fragment container, which has no binding tag, in slot 2 of the three-slot bindings
   * array.
   */
  public static final SparseIntArray indexMap;

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  static {
    final SparseIntArray indexMap0 = new SparseIntArray();
    indexMap0.put(R.id.fragmentContainerView, 2);
    indexMap = indexMap0;
  }

  public PaymentMethodSelectionBinding(View view, final DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, indexMap));
  }

  private PaymentMethodSelectionBinding(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
    // Fails early when no binding component was given, because the toolbar title needs it.
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      // Insets are applied inside the full-rebind branch, so they run at construction and after
      // later invalidateAll calls, not on every rebind.
      InsetsBindings.applyInsets(this.rootLayout);
      mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:paymentMethodSelection:toolbar:title");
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
