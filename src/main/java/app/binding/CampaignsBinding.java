/*
 * Binds a campaign list item: a recycler view plus two texts that are shown only when the item has
 * no campaigns. setListItem, or setVariable with the listItem id, stores the item, sets dirty bit
 * 1 and requests a rebind. invalidateAll sets bit 2, which means a full rebind. executeBindings
 * reads and clears the bits under the object's lock. It applies the fixed localized texts only on
 * a full rebind, and recomputes visibility when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BisuCampaignListViewData;
import visibility.VisibilityUtils;

import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;

public final class CampaignsBinding extends ListItemBinding {
   /**
    * Gives the recycler view slot 3 of the bindings array by its id, because that view carries no
    * binding expression.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.recyclerView, 3);
   }

   public CampaignsBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings fills a 4-slot array: slot 0 is the root layout, 1 and 2 are the texts, and 3
      // is the recycler view found through sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private CampaignsBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (RecyclerView)binding[3], (MaterialTextView)binding[2], (MaterialTextView)binding[1]);
      // Fails at construction if the component cannot supply LocalizedTextBindings, which every
      // full rebind uses.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      ((ConstraintLayout)binding[0]).setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Schedules the first bind, so texts and visibilities are set even before any item arrives.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the bits under the lock means a change made during binding sets fresh
      // bits for another pass and is not lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BisuCampaignListViewData item = this.item;
      boolean titleVisible = false;
      boolean subtitleVisible;
      // A null item leaves both texts hidden. An item with a null or empty campaign list shows
      // both; an item with one campaign hides both.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         Collection<?> campaigns = item.getCampaigns();
         subtitleVisible = campaigns == null || campaigns.isEmpty();
         Collection<?> itemCampaigns = item.getCampaigns();
         if (itemCampaigns == null || itemCampaigns.isEmpty()) {
            titleVisible = true;
         }
      } else {
         subtitleVisible = false;
      }

      if ((dirtyFlags & 2L) != 0L) {
         mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:campaigns:label:noCampaignDescription");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleText, "bisu:campaigns:label:noCampaignTitle");
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.titleText.setVisibility(VisibilityUtils.toVisibility(titleVisible));
         this.subtitleText.setVisibility(VisibilityUtils.toVisibility(subtitleVisible));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. Value 2 passes both the mask-2 and mask-3 checks, so every
         // branch still runs.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setListItem(BisuCampaignListViewData item) {
      this.item = item;
      synchronized(this) {
         // OR keeps any pending full-rebind bit.
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.listItem);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only listItem is accepted; false tells the caller this layout has no such variable.
      if (BR.listItem == variableId) {
         setListItem((BisuCampaignListViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
