/*
 * Concrete binding for an icon-and-title card that has no variables. Every pass triggered by
 * invalidateAll resets the icon image and the title text to empty and sets the root container's
 * width. executeBindings reads and clears the dirty flags under the lock before touching any view.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;


import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCardBinding extends IconTextBindingBase {

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public ImageCardBinding(View root, DataBindingComponent bindingComponent) {
    // Three bound views: the root ConstraintLayout in slot 0, the icon in slot 1 and the title in
    // slot 2.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ImageCardBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
    super(bindingComponent, root
        , (AppCompatImageView) objs[1], (MaterialTextView) objs[2]);
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) objs[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long computedDirtyFlags;
    synchronized(this) {
      computedDirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reassigning the icon's own layout params asks for a new layout. Resource id 0 removes any
    // image, and null empties the title.
    if ((computedDirtyFlags & 0x3L) != 0) {
        View icon = this.iconView;
        icon.setLayoutParams(icon.getLayoutParams());
        this.iconView.setImageResource(0);
        TextViewBindingAdapter.setText(this.titleView, null);
    }
    // Only the full-invalidation bit 0x2 resizes the container.
    if ((computedDirtyFlags & 0x2L) != 0) {
        View container = this.mboundView0;
        Boolean wrapContent = Boolean.TRUE;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // -2 is WRAP_CONTENT, -1 is MATCH_PARENT
        layoutParams.width = Intrinsics.areEqual(wrapContent, wrapContent) ? -2 : -1;
        // The comparison is of wrapContent with itself, so the width is always set to
        // WRAP_CONTENT. Setting the params back applies the change.
        container.setLayoutParams(layoutParams);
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
