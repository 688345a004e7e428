/*
 * Binds the support order category dialog. On a full invalidation it sets item spacing on the
 * recycler view and the localized title. There are no variables, so only invalidateAll, which the
 * constructor calls, sets bit 0x2, and executeBindings checks that bit after taking and clearing
 * the flags under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import decoration.DecorationUtils;
import binding.LocalizedTextBindings;

public final class SupportOrderCategoryBinding extends ListScreenBinding {
  public static final SparseIntArray indexMap;

  public long dirtyFlags = -1L;

  static {
    final SparseIntArray indexMap0 = new SparseIntArray();
    // The close button has no binding tag; it is mapped to slot 3 and passed to the superclass.
    indexMap0.put(R.id.imageButtonClose, 3);
    indexMap = indexMap0;
  }

  public SupportOrderCategoryBinding(View view, final DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, indexMap));
  }

  private SupportOrderCategoryBinding(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageButton) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[1]);
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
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
      // Only bit 0x2 is ever set here, because no setter sets 0x1.
      dirtyFlags = 2;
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

    if ((dirtyFlags & 0x2L) != 0) {
      RecyclerView recyclerView = this.recyclerView;
      // The spacing uses the margin_6 dimension, converted to pixels by getDimension.
      DecorationUtils.setItemDecoration(recyclerView, null, null, recyclerView.getResources().getDimension(R.dimen.margin_6), null, null, null);
      mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:supportOrderCategoryDialog:label:title");
    }
  }

  @Override
  public final void bindContent() {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
