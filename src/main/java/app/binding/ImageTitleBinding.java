package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import ixlato.mobi.waterboyandroid.R.ViewIds;
import resources.ContextResourceUtil;
import app.filter.VendorPromotedBrandItemViewData;

public final class ImageTitleBinding extends ImageSelectionBinding {
   public long dirtyFlags = -1L;

   public ImageTitleBinding(View root, b_2 bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 2, null, null));
   }

   private ImageTitleBinding(b_2 bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (AppCompatImageView)binding[1]);
      this.iconImage.setTag((Object)null);
      ((LinearLayoutCompat)binding[0]).setTag((Object)null);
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

      VendorPromotedBrandItemViewData imageItem = this.imageItem;
      String imageItemPromotedBrandNull;
      // A present item with a null imageUrl passes "" to the image call below, while a missing
      // item passes null, so the two cases reach it differently.
      if ((dirtyFlags & 3L) != 0L && imageItem != null) {
         imageItemPromotedBrandNull = imageItem.promotedBrand.imageUrl;
         if (imageItemPromotedBrandNull == null) {
            imageItemPromotedBrandNull = "";
         }
      } else {
         imageItemPromotedBrandNull = null;
      }

      if ((dirtyFlags & 3L) != 0L) {
         AppCompatImageView iconImage = this.iconImage;
         // The URL and the fallback drawable are passed together on every pass where bit 1 or bit
         // 2 is set.
         androidx.fragment.app.s0_2.p(iconImage, imageItemPromotedBrandNull, ContextResourceUtil.getDrawable(iconImage.getContext(), 2131231541), null, null);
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
   public final void setImageItem(VendorPromotedBrandItemViewData imageItem) {
      this.imageItem = imageItem;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.k0();
      this.V0();
   }
}
