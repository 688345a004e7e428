/*
 * Binds the repeat order screen. Fixed localized texts, list spacing and the toolbar title are set
 * on a full invalidation. The visibility of the guest layout, both lists with their captions, and
 * the empty-state button and text follows BisuRepeatOrderViewData. setDetailState sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags, derives four booleans
 * from the state, then writes the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.model.LoginState;
import app.order.state.BisuRepeatOrderViewData;
import visibility.VisibilityUtils;
import decoration.DecorationUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

public final class RepeatOrderBinding extends DetailScreenBinding {
  /**
   * The header and icon image views have no binding tag and go to slots 12 and 13.
   */
  public static final SparseIntArray indexMap;

  public long dirtyFlags = -1L;

  /**
   * Container at slot 1 whose visibility follows the guest check.
   */
  public final ConstraintLayout guestLayout;

  static {
    final SparseIntArray indexMap0 = new SparseIntArray();
    indexMap0.put(R.id.headerImageView, 12);
    indexMap0.put(R.id.iconImageView, 13);
    indexMap = indexMap0;
  }

  public RepeatOrderBinding(View view, final DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, indexMap));
  }

  private RepeatOrderBinding(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (MaterialButton) bindings[7], (MaterialButton) bindings[4], (MaterialTextView) bindings[6], (RecyclerView) bindings[9], (RecyclerView) bindings[11], (MaterialTextView) bindings[8], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[10], (MaterialToolbar) bindings[5]);
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.guestLayout = (ConstraintLayout) bindings[1];
    this.guestLayout.setTag(null);
    this.listView.setTag(null);
    this.actionsView.setTag(null);
    this.headerView.setTag(null);
    this.subtitleView.setTag(null);
    this.footerView.setTag(null);
    this.noteView.setTag(null);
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
    BisuRepeatOrderViewData detailState = this.detailState;
    // Starts false so that a null state gives false for the empty-state views.
    boolean detailStateIsEmptyState = false;
    long stateDirtyFlags = dirtyFlags & 0x3L;
    boolean hasLmdItems;
    boolean hasLegacyItems;
    boolean isGuest;

    // Both item lists are built on every state pass only to test them for emptiness; with no state
    // all four flags stay false and every state-bound view gets
    // VisibilityUtils.toVisibility(false).
    if (stateDirtyFlags != 0 && detailState != null) {
      hasLmdItems = !detailState.buildLmdItems().isEmpty();
      detailStateIsEmptyState = detailState.isEmptyState();
      // Only LoginState.GUEST gives true; any other status gives false for the guest layout.
      isGuest = detailState.getAuthStatus() == LoginState.GUEST;
      hasLegacyItems = !detailState.buildLegacyItems().isEmpty();
    } else {
      hasLegacyItems = false;
      hasLmdItems = false;
      isGuest = false;
    }

    // Texts, the toolbar title and list spacing do not depend on the state, so they run only on a
    // full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      mBindingComponent.localizedTextBindings().setLocalizedText(this.firstButton, "bisu:repeatOrder:button:browseProducts");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.secondButton, "bisu:repeatOrder:button:guestBrowseProducts");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:repeatOrder:label:repeatOrderDescription");
      RecyclerView listView = this.listView;
      // Both lists get item decoration built from the margin_6 dimension, which getDimension
      // returns in pixels.
      DecorationUtils.setItemDecoration(listView, null, null, listView.getResources().getDimension(R.dimen.margin_6), null, null, null);
      RecyclerView actionsView = this.actionsView;
      DecorationUtils.setItemDecoration(actionsView, null, null, actionsView.getResources().getDimension(R.dimen.margin_6), null, null, null);
      mBindingComponent.localizedTextBindings().setLocalizedText(this.headerView, "bisu:repeatOrder:label:biriTitle");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleView, "bisu:repeatOrder:label:guestStateDescription");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.footerView, "bisu:repeatOrder:label:guestStateTitle");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.noteView, "bisu:repeatOrder:label:vendors");
      mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:repeatOrder:title");
    }

    // Each flag drives its views: the empty state drives firstButton and titleView, hasLegacyItems
    // drives listView and headerView, hasLmdItems drives actionsView and noteView, and isGuest
    // drives guestLayout.
    if (stateDirtyFlags != 0) {
      this.firstButton.setVisibility(VisibilityUtils.toVisibility(detailStateIsEmptyState));
      this.titleView.setVisibility(VisibilityUtils.toVisibility(detailStateIsEmptyState));
      this.guestLayout.setVisibility(VisibilityUtils.toVisibility(isGuest));
      this.listView.setVisibility(VisibilityUtils.toVisibility(hasLegacyItems));
      this.actionsView.setVisibility(VisibilityUtils.toVisibility(hasLmdItems));
      this.headerView.setVisibility(VisibilityUtils.toVisibility(hasLegacyItems));
      this.noteView.setVisibility(VisibilityUtils.toVisibility(hasLmdItems));
    }
  }

  @Override
  public final void setDetailState(final BisuRepeatOrderViewData DetailState) {
    // The state is stored before the flag is set, so the requested rebind reads it.
    this.detailState = DetailState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detailState);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the detailState id is handled; any other id returns false.
    if (BR.detailState == variableId) {
      setDetailState((BisuRepeatOrderViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
