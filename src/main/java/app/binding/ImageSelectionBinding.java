/*
 * Declares a base binding for one brand image, holding the icon view and a
 * VendorPromotedBrandItemViewData that subclasses set and bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.filter.VendorPromotedBrandItemViewData;

public abstract class ImageSelectionBinding extends ViewDataBinding {
   public final AppCompatImageView iconImage;
   public VendorPromotedBrandItemViewData imageItem;

   public ImageSelectionBinding(Object bindingComponent, View root, AppCompatImageView iconImage) {
      super(bindingComponent, root, 0);
      this.iconImage = iconImage;
   }

   /**
    * Subclasses store the item and decide how the icon is filled from it.
    */
   public abstract void setImageItem(VendorPromotedBrandItemViewData imageItem);
}
