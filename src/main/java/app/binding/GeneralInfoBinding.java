/*
 * Concrete binding that shows a GeneralInfoItem's name in a single text view. setGeneralInfo, or
 * setVariable with the matching id, stores the item, marks bit 0x1 dirty and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the name, or null when
 * there is no item.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.GeneralInfoItem;
import ixlato.mobi.waterboyandroid.BR;

public final class GeneralInfoBinding extends GeneralInfoBindingBase {

  public long mDirtyFlags = -1L;

  public GeneralInfoBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root
        , (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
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
    GeneralInfoItem generalInfo = this.generalInfo;
    java.lang.String generalInfoName = null;

    // Mask 0x3 covers a new item (0x1) and a full invalidation (0x2), so either one rewrites the
    // text.
    long dirtyFlagsGeneralInfo = computedDirtyFlags & 0x3L;
    if (dirtyFlagsGeneralInfo != 0 && generalInfo != null) {
        generalInfoName = generalInfo.getName();
    }
    // When the item is null, generalInfoName stays null and the text is cleared rather than left
    // stale.
    if (dirtyFlagsGeneralInfo != 0) {
        TextViewBindingAdapter.setText(this.textView, generalInfoName);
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
  public final void setGeneralInfo(GeneralInfoItem GeneralInfo) {
    this.generalInfo = GeneralInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.generalInfo);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.generalInfo == variableId) {
      setGeneralInfo((GeneralInfoItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
