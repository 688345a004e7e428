/*
 * Binds the orders view data to a previous-orders screen with a toolbar, a swipe-to-refresh list,
 * an empty-state layout with its text, and an action button. setModel marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings reads the model's empty, has-orders and refreshing
 * flags, then sets the empty-state and list visibility and the refresh indicator. The three
 * localized texts are set only on the 0x2 pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrerix.orders.BisuOrdersViewData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import visibility.VisibilityUtils;

public final class PreviousOrdersBinding extends SwipeRefreshBinding {
  public long mDirtyFlags;

  public final ConstraintLayout emptyStateLayout;

  public PreviousOrdersBinding(View _root, DataBindingComponent _bindingComponent) {
    // The array has 7 slots, indices 0 through 6. No id table is passed, because every view here
    // is found by binding tag.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, null));
  }

  private PreviousOrdersBinding(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    super(_bindingComponent, _root, (MaterialButton) _views[6], (RecyclerView) _views[3], (SwipeRefreshLayout) _views[2], (MaterialTextView) _views[5], (MaterialToolbar) _views[1]);
    this.mDirtyFlags = -1L;
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    this.actionButton.setTag(null);
    final LinearLayout __linearLayout = (LinearLayout) _views[0];
    __linearLayout.setTag(null);
    this.emptyStateLayout = (ConstraintLayout) _views[4];
    this.emptyStateLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.emptyText.setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change arriving mid-pass triggers its
    // own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEmpty = false;
    int emptyStateLayoutVisibility = 0;
    boolean hasOrders = false;
    int recyclerViewVisibility = 0;
    boolean isRefreshing = false;

    // isEmpty and hasOrders are read separately and are not derived from each other, so whether
    // the empty state and the list show depends on each flag as the model reports it. With a null
    // model both are false and refreshing is turned off.
    if ((dirtyFlags & 0x3L) != 0) {
      {
        if (model != null) {
          // read model.isEmpty
          isEmpty = model.isEmpty();
          // read model.hasOrders
          hasOrders = model.getHasOrders();
          // read model.isRefreshing
          isRefreshing = model.isRefreshing();
        }
      }
      {
        emptyStateLayoutVisibility = VisibilityUtils.toVisibility(isEmpty);
      }
      {
        recyclerViewVisibility = VisibilityUtils.toVisibility(hasOrders);
      }
    }
    // This is skipped after setModel alone, because 0x1 & 0x2 is 0.
    if ((dirtyFlags & 0x2L) != 0) {
      {
        mBindingComponent.localizedTextBindings().setLocalizedText(this.actionButton, "bisu:previousOrders:button:browseProducts");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedText(this.emptyText, "bisu:previousOrders:label:emptyDescription");
      }
      {
        mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:previousOrders:label:title");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      {
        this.emptyStateLayout.setVisibility(emptyStateLayoutVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
      }
      {
        // The refresh indicator is driven from the model on each pass, so it stops as soon as the
        // model reports that refreshing is finished.
        this.refreshLayout.setRefreshing(isRefreshing);
      }
    }
  }

  @Override
  public final void setModel(BisuOrdersViewData Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the model variable is accepted, and any other id returns false.
    if (BR.model == variableId) {
      setModel((BisuOrdersViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
