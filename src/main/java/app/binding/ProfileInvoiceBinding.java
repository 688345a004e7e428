/*
 * Sets up a tabbed screen with a toolbar, a tab layout and a view pager, and its only binding work
 * is the toolbar's localized title. There is no bound variable, since setVariable rejects every
 * id. As a result, only invalidateAll, which sets bit 0x1, leads executeBindings to set the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import binding.LocalizedTextBindings;

public final class ProfileInvoiceBinding extends TabPagerBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray array = new SparseIntArray();
    // The tab layout and view pager are found by id and placed in slots 2 and 3 of the views
    // array.
    array.put(ixlato.mobi.waterboyandroid.R.id.tabLayout, 2);
    array.put(ixlato.mobi.waterboyandroid.R.id.viewPager, 3);
    sViewsWithIds = array;
  }

  public long mDirtyFlags;

  public ProfileInvoiceBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private ProfileInvoiceBinding(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    // Only the root and the toolbar have their tags cleared below. The tab layout and pager,
    // located by id, are left alone.
    super(_bindingComponent, _root, (TabLayout) _views[2], (MaterialToolbar) _views[1], (ViewPager2) _views[3]);
    this.mDirtyFlags = -1L;
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    final CoordinatorLayout __coordinatorLayout = (CoordinatorLayout) _views[0];
    __coordinatorLayout.setTag(null);
    this.toolbar.setTag(null);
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
      // With no model there is a single dirty bit, and it stands for the whole binding.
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
        mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:profileAddressesAndInvoiceInfos:toolbar:title");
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
