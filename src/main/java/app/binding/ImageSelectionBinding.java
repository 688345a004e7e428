package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.filter.VendorPromotedBrandItemViewData;

public abstract class ImageSelectionBinding extends ViewDataBinding {
   public final AppCompatImageView iconImage;
   public VendorPromotedBrandItemViewData imageItem;

   public ImageSelectionBinding(Object bindingComponent, View root, AppCompatImageView iconImage) {
      super(root, 0, bindingComponent);
      this.iconImage = iconImage;
   }

   public abstract void setImageItem(VendorPromotedBrandItemViewData imageItem);
}
