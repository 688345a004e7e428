package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R.ViewIds;
import app.ui.base.CampaignListViewData;
import visibility.VisibilityUtils;

import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;

/**
 * Binds a campaign list item. Static texts follow bit 2, while visibility follows either bit.
 */
public final class CampaignsBinding extends ListItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The recycler view is found by id into slot 3, which the constructor reads as binding[3].
      sViewsWithIds.put(ViewIds.recyclerView, 3);
   }

   public CampaignsBinding(View root, b_2 bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private CampaignsBinding(b_2 bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (RecyclerView)binding[3], (MaterialTextView)binding[2], (MaterialTextView)binding[1]);
      this.M0();
      ((ConstraintLayout)binding[0]).setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      root.setTag(ViewIds.dataBinding, this);
      this.S0();
   }

   @Override
   public final void N0() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CampaignListViewData item = this.item;
      boolean titleVisible = false;
      boolean subtitleVisible;
      // Both flags are true exactly when campaigns is null or empty, so the empty-state texts show
      // only then. A null item leaves both hidden.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         Collection<?> campaigns = item.campaigns;
         subtitleVisible = campaigns == null || campaigns.isEmpty();
         Collection<?> itemCampaigns = item.campaigns;
         if (itemCampaigns == null || itemCampaigns.isEmpty()) {
            titleVisible = true;
         }
      } else {
         subtitleVisible = false;
      }

      // The translated texts depend on no variable, so they are set only on the S0 pass (bit 2)
      // and not on every item change.
      if ((dirtyFlags & 2L) != 0L) {
         AccessibilityHelper.getInstance().setTranslatedText(this.titleText, "bisu:campaigns:label:noCampaignDescription");
         AccessibilityHelper.getInstance().setTranslatedText(this.subtitleText, "bisu:campaigns:label:noCampaignTitle");
      }

      // Visibility is refreshed whenever the item changes or a full refresh is requested.
      if ((dirtyFlags & 3L) != 0L) {
         this.titleText.setVisibility(VisibilityUtils.toVisibility(titleVisible));
         this.subtitleText.setVisibility(VisibilityUtils.toVisibility(subtitleVisible));
      }

   }

   @Override
   public final boolean Q0() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void S0() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.V0();
   }

   @Override
   public final void setListItem(CampaignListViewData item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.k0();
      this.V0();
   }
}
