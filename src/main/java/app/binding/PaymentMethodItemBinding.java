/*
 * Declares the base binding for one payment method row: an icon, a title and a subtitle, filled by
 * subclasses from an AddPaymentMethodViewData.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.payment.ui.AddPaymentMethodViewData;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
   public final AppCompatImageView iconImage;
   /**
    * Not final; it is null until a subclass assigns it through setPaymentMethod.
    */
   public AddPaymentMethodViewData paymentMethod;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   /**
    * titleText and subtitleText share a type, so swapping those two arguments compiles and
    * exchanges the texts.
    */
   public PaymentMethodItemBinding(Object bindingComponent, View root, AppCompatImageView iconImage, MaterialTextView titleText, MaterialTextView subtitleText) {
      super(bindingComponent, root, 0);
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setPaymentMethod(AddPaymentMethodViewData paymentMethod);
}
