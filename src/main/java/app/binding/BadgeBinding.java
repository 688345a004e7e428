/*
 * Concrete binding for a badge layout that declares no variables. The constructor resolves the
 * root and three child views, registers itself on the root view and forces one initial pass. Each
 * pass only marks the binding clean, because executeBindings writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

public final class BadgeBinding extends ConstraintBindingBase {

  /**
   * Gives mapBindings the array slot for each view found only by id: 1 for the badge icon, 2 for
   * the title and 3 for the discount image. Slot 0 holds the tagged root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 makes every bit dirty until invalidateAll in the constructor narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.imageViewBadgeIcon, 1);
    viewsWithIds.put(R.id.textViewBadgeTitle, 2);
    viewsWithIds.put(R.id.imageViewDiscount, 3);
  }

  public BadgeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BadgeBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
    super(bindingComponent, root, (ConstraintLayout) objs[0]);
    AppCompatImageView imageViewBadgeIcon = (AppCompatImageView) objs[1];
    AppCompatImageView imageViewDiscount = (AppCompatImageView) objs[3];
    MaterialTextView textViewBadgeTitle = (MaterialTextView) objs[2];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id, since there is no variable to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
