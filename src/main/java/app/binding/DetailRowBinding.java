/*
 * Base binding for a detail row with an image, title, value, subtitle and caption text views, plus
 * the InvoiceInfoItem a subclass binds into them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.cart.invoiceinfo.InvoiceInfoItem;

public abstract class DetailRowBinding extends ViewDataBinding {
   public final MaterialTextView captionText;
   public final AppCompatImageView imageView;
   public final MaterialTextView titleText;
   public final MaterialTextView valueText;
   public final MaterialTextView subtitleText;
   /**
    * Set through setDetailData by a subclass; not final because it changes per row.
    */
   public InvoiceInfoItem viewData;

   public DetailRowBinding(
           Object _bindingComponent,
           View _root,
           AppCompatImageView imageView,
           MaterialTextView textViewTitle,
           MaterialTextView textViewValue,
           MaterialTextView textViewSubtitle,
           MaterialTextView textViewCaption
   ) {
      super(_bindingComponent, _root, 0);
      // The caption view arrives last in the parameter list but is stored first; subclasses must
      // follow parameter order.
      this.captionText = textViewCaption;
      this.imageView = imageView;
      this.titleText = textViewTitle;
      this.valueText = textViewValue;
      this.subtitleText = textViewSubtitle;

   }

   /**
    * Subclasses store the item and schedule a rebind of the row.
    */
   public abstract void setDetailData(InvoiceInfoItem viewData);

}
