/*
 * Binds BisuPaymentMethodsViewData to a payment methods screen. The screen has two panels, each
 * with a list, plus a title, a loading animation, an icon and a header. setListState stores the
 * view data and marks bit 1, and invalidateAll marks bit 2. In executeBindings, either bit
 * recomputes visibility and texts from the view data. Bit 2 alone applies insets, list decorations
 * and the localized header, which need no view data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import app.payment.ui.BisuPaymentMethodsViewData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import decoration.DecorationUtils;

public final class PaymentMethodsBinding extends SplitListBinding {
   /**
    * Gives the divider layout slot 11 and the icon image view slot 12. The other slots come from
    * layout tags.
    */
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   public long dirtyFlags = -1L;
   /**
    * These four views are declared only in this subclass, so the constructor fills them from slots
    * 0, 2, 3 and 5.
    */
   public final ConstraintLayout rootLayout;
   public final MaterialTextView titleText2;
   public final LottieAnimationView animationView;
   public final AppCompatImageView iconImage;

   static {
      indexByViewId.put(R.id.dividerLayout, 11);
      indexByViewId.put(R.id.imageViewIcon, 12);
   }

   public PaymentMethodsBinding(View root, DataBindingComponent bindingComponent) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, indexByViewId));
   }

   private PaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // 13 is the slot count, so every index read below must lie between 0 and 12.
      // The view arguments must follow the order of the superclass constructor's parameters.
      // Swapping two of the same type still compiles.
       super(bindingComponent, root, (LinearLayout)views[6], (LinearLayout)views[1], (RecyclerView)views[10], (RecyclerView)views[4], (Space)views[8], (MaterialTextView)views[7], (MaterialTextView)views[9]);
      // Throws if no binding component is supplied; executeBindings calls localizedTextBindings on
      // it.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.leftPanel.setTag(null);
      this.rightPanel.setTag(null);
      // Slot 0 is the root layout, which receives the window insets in executeBindings.
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.titleText2 = (MaterialTextView)views[2];
      this.titleText2.setTag(null);
      this.animationView = (LottieAnimationView)views[3];
      this.animationView.setTag(null);
      this.iconImage = (AppCompatImageView)views[5];
      this.iconImage.setTag(null);
      this.leftList.setTag(null);
      this.rightList.setTag(null);
      this.spacer.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BisuPaymentMethodsViewData mViewModel = this.mViewModel;
      String title = null;
      boolean hidden = false;
      // Either bit reruns the data-driven part. Only bit 2 reaches the fixed setup further down.
      long changed = 3L & flags;
      boolean loading;
      boolean rightPanelVisible;
      boolean leftPanelVisible;
      String addTitle;
      boolean iconVisible;
      boolean addSectionVisible;
      boolean spacerVisible;
      if(changed != 0L && mViewModel != null) {
         loading = mViewModel.isLoading();
         // && binds tighter than ||. The right panel shows when the screen is in checkout and
         // selectable, or when there is a saved method, or while loading. Example: outside
         // checkout, with no saved methods and not loading, it is hidden.
         rightPanelVisible = mViewModel.isCheckout() && mViewModel.isSelectable() || !mViewModel.getPaymentMethods().isEmpty() || mViewModel.isLoading();
         boolean checkout = mViewModel.isCheckout();
         // The left panel needs both checkout and selectable.
         leftPanelVisible = checkout && mViewModel.isSelectable();
         // The icon needs the same conditions as the left panel, plus at least one saved method.
         iconVisible = checkout && mViewModel.isSelectable() && !mViewModel.getPaymentMethods().isEmpty();
         // hidden is always false here. The spacer shows only when the add section is on, methods
         // exist and nothing is loading.
         spacerVisible = mViewModel.isAddSectionVisible() && !mViewModel.getPaymentMethods().isEmpty() && !mViewModel.isLoading() ? true : hidden;
         addSectionVisible = mViewModel.isAddSectionVisible();
         // Checkout with selection uses the checkout title key; every other state uses the payment
         // methods title key.
         title = mViewModel.isCheckout() && mViewModel.isSelectable() ? mViewModel.getLocalizeText().invoke("bisu:checkout:label:paymentMethodsTitle")
               : mViewModel.getLocalizeText().invoke("bisu:paymentMethods:label:paymentMethodsTitle");
         // An empty list shows the "add" title; any saved method switches it to the "change"
         // title.
         addTitle = mViewModel.getPaymentMethods().isEmpty() ? mViewModel.getLocalizeText().invoke("bisu:paymentMethods:label:addPaymentMethodTitle")
               : mViewModel.getLocalizeText().invoke("bisu:paymentMethods:label:changePaymentMethodTitle");
      } else {
         // With null view data, every view below is hidden and both texts are cleared.
         loading = false;
         rightPanelVisible = false;
         iconVisible = false;
         addTitle = null;
         leftPanelVisible = false;
         spacerVisible = false;
         addSectionVisible = false;
      }

      if(changed != 0L) {
         this.leftPanel.setVisibility(VisibilityUtils.toVisibility(leftPanelVisible));
         this.rightPanel.setVisibility(VisibilityUtils.toVisibility(rightPanelVisible));
         TextViewBindingAdapter.setText(this.titleText2, title);
         this.animationView.setVisibility(VisibilityUtils.toVisibility(loading));
         this.iconImage.setVisibility(VisibilityUtils.toVisibility(iconVisible));
         // The same flag controls both the left list and the subtitle header, so they always
         // appear together.
         this.leftList.setVisibility(VisibilityUtils.toVisibility(addSectionVisible));
         this.spacer.setVisibility(VisibilityUtils.toVisibility(spacerVisible));
         TextViewBindingAdapter.setText(this.titleText, addTitle);
         this.subtitleText.setVisibility(VisibilityUtils.toVisibility(addSectionVisible));
      }

      // This block depends on no view data, so it runs only on a full invalidation, which includes
      // the first pass after construction.
      if((flags & 2L) != 0L) {
         InsetsBindings.applyInsets(this.rootLayout);
         RecyclerView leftList = this.leftList;
         Boolean enabled = Boolean.TRUE;
         // The left list gets margin_44 and margin_12 in the fourth and fifth dimension arguments.
         // The right list gets margin_16 in the third. Every other argument is null.
         DecorationUtils.setItemDecoration(leftList, enabled, null, null, leftList.getResources().getDimension(R.dimen.margin_44), this.leftList.getResources().getDimension(R.dimen.margin_12), null);
         RecyclerView rightList = this.rightList;
         DecorationUtils.setItemDecoration(rightList, enabled, rightList.getResources().getDimension(R.dimen.margin_16), null, null, null, null);
         // The header text comes from a fixed key, so setting it once per invalidation is enough.
         mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleText, "bisu:paymentMethods:label:addPaymentMethodHeader");
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replacing the flags with 2 drops any pending bit 1, but the bit-2 pass also recomputes
         // everything that bit 1 would.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setListState(BisuPaymentMethodsViewData mViewModel) {
      this.mViewModel = mViewModel;
      synchronized(this) {
         // OR keeps any pending bit 2, so a setter called right after construction does not skip
         // the fixed setup.
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.listState);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every other id returns false and leaves the binding unchanged.
      if (BR.listState == variableId) {
         setListState((BisuPaymentMethodsViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
