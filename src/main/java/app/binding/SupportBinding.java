/*
 * Shows a BisuSupportViewData on the support screen. The view data drives a title that counts the
 * active orders, a subtitle with the first order's info, a page indicator shown when there are
 * several orders, and a content layout hidden when there are none. setBannerState, or setVariable
 * with the banner id, stores the view data and requests a rebind. The constructor requires a
 * binding component, which executeBindings uses to set the localized action text and toolbar
 * title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import support.BisuSupportOrderViewData;
import support.BisuSupportViewData;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds BisuSupportViewData to the support screen. Bit 1 marks a new view model and bit 2 a full
 * invalidation, which also sets the fixed accessibility texts.
 */
public final class SupportBinding extends BannerPagerBinding {
   /**
    * Gives the active orders list slot 7 and the compose view for categories slot 8. Slots 0 to 6
    * come from layout tags.
    */
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      indexByViewId.put(R.id.recyclerViewActiveOrders, 7);
      indexByViewId.put(R.id.composeViewSupportCategories, 8);
   }

   public SupportBinding(View root, DataBindingComponent bindingComponent) {
       // Asks for nine slots, indexes 0 to 8, which the private constructor casts to fixed view
       // types.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, indexByViewId));
   }

   private SupportBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
       super(bindingComponent, root, (CircleIndicator2) views[5], (ComposeView) views[8], (ConstraintLayout) views[3], (RecyclerView) views[7], (MaterialTextView) views[4], (MaterialTextView) views[6], (MaterialTextView) views[2], (MaterialToolbar) views[1]);
       CircleIndicator2 pageIndicator = (CircleIndicator2)views[5];
       MaterialTextView titleText = (MaterialTextView)views[4];
       MaterialTextView subtitleText = (MaterialTextView)views[6];
       MaterialTextView contentTitleText = (MaterialTextView)views[2];
       MaterialToolbar toolbar = (MaterialToolbar)views[1];
      // Throws if no binding component is supplied; executeBindings needs it for the localized
      // texts.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.pageIndicator.setTag(null);
      this.rootLayout.setTag(null);
      // Slot 0 is the outer linear layout. This binding keeps no field for it and only clears its
      // tag.
      LinearLayout rootView = (LinearLayout)views[0];
      rootView.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.actionText.setTag(null);
      this.toolbar.setTag(null);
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

      BisuSupportViewData mViewModel = this.mViewModel;
      String title = null;
      boolean indicatorVisible = false;
      // Either bit reruns the data-driven part. Only bit 2 reaches the fixed texts at the end.
      long changed = 3L & flags;
      boolean subtitleVisible;
      String subtitle;
      boolean contentVisible;
      if(changed != 0L && mViewModel != null) {
         List<BisuSupportOrderViewData> orders = mViewModel.getSupportOrders();
         // The single order's name is only shown when there is exactly one order
         if(orders != null && orders.size() == 1) {
            String singleName = mViewModel.getSupportOrders().get(0).getSupportOrder().getInfo();
            // Null info counts as empty, so the subtitle shows only when the single order has
            // non-empty info.
            subtitleVisible = (singleName == null ? "" : singleName).length() > 0;
         } else {
            subtitleVisible = false;
         }

         String firstName = null;
         List<BisuSupportOrderViewData> firstOrders = mViewModel.getSupportOrders();
         if(firstOrders != null) {
            // getOrNull returns null for an empty list. firstName then stays null and becomes the
            // empty string below.
            BisuSupportOrderViewData firstOrder = kotlin.collections.CollectionsKt.getOrNull(firstOrders, 0);
            if(firstOrder != null) {
               firstName = firstOrder.getSupportOrder().getInfo();
               if(firstName == null) {
                  firstName = "";
               }
            }
         }

         if(firstName == null) {
            firstName = "";
         }

         List<BisuSupportOrderViewData> countedOrders = mViewModel.getSupportOrders();
         // A null list counts as zero orders. Example: two orders make the page indicator visible,
         // while one order or none hides it.
         boolean multipleOrders = (countedOrders != null ? countedOrders.size() : 0) > 1;
         String titleTemplate = mViewModel.getLocalizeText().invoke("bisu:supportOrders:label:title");
         List<BisuSupportOrderViewData> titleOrders = mViewModel.getSupportOrders();
         // Every "${orderCount}" in the localized template becomes the count, or 0 for a null
         // list. With 3 orders, "${orderCount} orders" becomes "3 orders".
         String countedTitle = titleTemplate.replace("${orderCount}", String.valueOf(titleOrders != null ? titleOrders.size() : 0));
         Collection<BisuSupportOrderViewData> checkedOrders = mViewModel.getSupportOrders();
         // A null or empty list hides the content layout.
         boolean noOrders = checkedOrders == null || checkedOrders.isEmpty();
         // The first order's info is used even when there are several orders, but the subtitle is
         // hidden in that case.
         subtitle = firstName;
         contentVisible = !noOrders;
         indicatorVisible = multipleOrders;
         title = countedTitle;
      } else {
         // With null view data, the title and subtitle are cleared and every conditional view is
         // hidden.
         subtitle = null;
         contentVisible = false;
         subtitleVisible = false;
      }

      if(changed != 0L) {
         this.pageIndicator.setVisibility(VisibilityUtils.toVisibility(indicatorVisible));
         this.rootLayout.setVisibility(VisibilityUtils.toVisibility(contentVisible));
         TextViewBindingAdapter.setText(this.titleText, title);
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
         this.subtitleText.setVisibility(VisibilityUtils.toVisibility(subtitleVisible));
      }

      // These texts use fixed keys, so they are set only on a full invalidation, including the
      // first pass.
      if((flags & 2L) != 0L) {
         mBindingComponent.localizedTextBindings().setLocalizedText(this.actionText, "bisu:support:label:contentTitle");
         mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:support:label:title");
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
         // Replacing the flags with 2 drops any pending bit 1, but the bit-2 pass recomputes the
         // same values.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setBannerState(BisuSupportViewData mViewModel) {
      this.mViewModel = mViewModel;
      synchronized(this) {
         // OR keeps any pending bit 2, so the fixed texts are not skipped.
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.bannerState);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (BR.bannerState == variableId) {
         setBannerState((BisuSupportViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so only the setter triggers a rebind.
      return false;
   }
}
