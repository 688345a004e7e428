/*
 * Abstract base binding for an address selection row. It keeps two images and three texts from the
 * layout as final fields, plus the current AddressSelectionItemViewData. Concrete subclasses
 * supply setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import addressselection.AddressSelectionItemViewData;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {
   public final MaterialTextView bodyView;
   public final MaterialTextView footerView;
   public final AppCompatImageView leadingImage;
   public AddressSelectionItemViewData mItem;
   public final MaterialTextView titleView;
   public final AppCompatImageView trailingImage;

   public ContentBaseBinding(Object _bindingComponent, View _root, AppCompatImageView leadingImage, AppCompatImageView trailingImage, MaterialTextView titleView, MaterialTextView bodyView, MaterialTextView footerView) {
      // The 0 tells ViewDataBinding that this binding observes no local fields, which is why
      // onFieldChange has nothing to track.
      super(_bindingComponent, _root, 0);
      this.leadingImage = leadingImage;
      this.trailingImage = trailingImage;
      this.titleView = titleView;
      this.bodyView = bodyView;
      this.footerView = footerView;
   }

   public abstract void setItem(AddressSelectionItemViewData item);
}
