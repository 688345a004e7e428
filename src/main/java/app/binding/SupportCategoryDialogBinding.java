/*
 * Binds a support-category dialog with a close button, a title and a recycler view, and it has no
 * bound variable. invalidateAll sets the only dirty bit, 0x1, after which executeBindings adds
 * spacing decoration to the list and sets the localized title. setVariable rejects every id, so
 * nothing else triggers a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import decoration.DecorationUtils;
import binding.LocalizedTextBindings;

public final class SupportCategoryDialogBinding extends ImageRecyclerTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray array = new SparseIntArray();
    // The close button is located by id into slot 3, so it is not among the views whose tags the
    // constructor clears.
    array.put(ixlato.mobi.waterboyandroid.R.id.imageButtonClose, 3);
    sViewsWithIds = array;
  }

  public long mDirtyFlags;

  public SupportCategoryDialogBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private SupportCategoryDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    super(_bindingComponent, _root, (AppCompatImageButton) _views[3], (RecyclerView) _views[2], (MaterialTextView) _views[1]);
    this.mDirtyFlags = -1L;
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    final ConstraintLayout __constraintLayout = (ConstraintLayout) _views[0];
    __constraintLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      {
        // The spacing is the margin_6 dimension converted to whole pixels for the current display,
        // passed as the fourth argument with every other argument null. It is applied only on an
        // invalidation pass.
        DecorationUtils.setItemDecoration(this.recyclerView, null, null, this.recyclerView.getResources().getDimensionPixelSize(ixlato.mobi.waterboyandroid.R.dimen.margin_6), null, null, null);
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:supportCategoryDialog:label:title");
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, since this layout binds no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
