/*
 * Binds a promoted-brand image cell from VendorPromotedBrandItemViewData. setImageItem sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock,
 * resolves the brand image string, and hands it to loadImage with a placeholder drawable. The load
 * is requested whenever either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.filter.VendorPromotedBrandItemViewData;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class ImageTitleBinding extends ImageSelectionBinding {
   public long dirtyFlags = -1L;

   public ImageTitleBinding(View root, DataBindingComponent bindingComponent) {
      // Two slots with no id table: 0 root layout, 1 icon image.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (AppCompatImageView)binding[1]);
      this.iconImage.setTag((Object)null);
      ((LinearLayoutCompat)binding[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VendorPromotedBrandItemViewData imageItem = this.imageItem;
      String imageItemPromotedBrandNull;
      // getPromotedBrand() is dereferenced without a check, so a non-null item must carry a
      // promoted brand.
      if ((dirtyFlags & 3L) != 0L && imageItem != null) {
         imageItemPromotedBrandNull = imageItem.getPromotedBrand().getImage();
         if (imageItemPromotedBrandNull == null) {
            // With an item present, a null image becomes the empty string, so the loader gets a
            // non-null value. A null item passes null instead.
            imageItemPromotedBrandNull = "";
         }
      } else {
         imageItemPromotedBrandNull = null;
      }

      if ((dirtyFlags & 3L) != 0L) {
         AppCompatImageView iconImage = this.iconImage;
         // The placeholder is resolved from the image view's context inside the request lambda.
         // The lambda returns Unit.INSTANCE because the loader takes a Kotlin function.
         ImageLoadingKt.loadImage(iconImage, imageItemPromotedBrandNull, request -> { request.setPlaceholder(AppCompatResources.getDrawable(iconImage.getContext(), 2131231541)); return Unit.INSTANCE; });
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
         // Value 2 passes the mask-3 check, so a full rebind reloads the image.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setImageItem(VendorPromotedBrandItemViewData imageItem) {
      this.imageItem = imageItem;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.imageItem);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only the imageItem id is handled; any other id returns false.
      if (BR.imageItem == variableId) {
         setImageItem((VendorPromotedBrandItemViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
