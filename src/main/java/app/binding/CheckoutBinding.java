/*
 * Base binding for a checkout screen: it holds the header, motion layout, payment methods view,
 * list, tab layout, amount text views and toolbar that a subclass maps from the layout, along with
 * the view data that subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.presentation.widget.StatefulMotionLayout;
import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;
import tr.com.selrerix.app.core.presentation.base.widget.PaymentMethodsView;
import vendordetail.BisuVendorDetailViewData;

public abstract class CheckoutBinding extends ViewDataBinding {
   public final MaterialTextView cardText;
   public final AppCompatImageView backButton;
   public final StatefulMotionLayout motionLayout;
   public final MaterialTextView titleText;
   public final MaterialTextView amountText;
   public final PaymentMethodsView paymentMethodsView;
   public final RecyclerView recyclerView;
   public final VendorCategoryTabLayout tabLayout;
   public final MaterialTextView labelText;
   public final MaterialTextView shippingText;
   public final MaterialTextView totalText;
   public final MaterialTextView subtotalText;
   public final MaterialTextView discountText;
   /**
    * Not final: a subclass stores the data here through setCheckoutData and binds from it.
    */
   public BisuVendorDetailViewData viewData;
   public final MaterialToolbar toolbar;

   /**
    * Parameters arrive in a different order from the field declarations, and several are renamed
    * on assignment (textViewTitle to titleText, textViewTotal to totalText),
    * so callers must follow this parameter order.
    */
   public CheckoutBinding(
           Object _bindingComponent,
           View _root,
           MaterialTextView textViewTitle,
           AppCompatImageView backButton,
           StatefulMotionLayout paymentMethodsView,
           PaymentMethodsView paymentMethods,
           RecyclerView recyclerView,
           VendorCategoryTabLayout tabLayout,
           MaterialTextView amountText,
           MaterialTextView labelText,
           MaterialTextView cardText,
           MaterialTextView textViewTotal,
           MaterialTextView textViewSubtotal,
           MaterialTextView discountText,
           MaterialTextView shippingText,
           MaterialToolbar toolbar
   ) {
      // The third argument is 0 because this binding observes no local fields.
      super(_bindingComponent, _root, 0);
      this.cardText = cardText;
      this.backButton = backButton;
      // The StatefulMotionLayout arrives in the parameter named paymentMethodsView, and the
      // PaymentMethodsView arrives as paymentMethods on the next assignment.
      this.motionLayout = paymentMethodsView;
      this.titleText = textViewTitle;
      this.amountText = amountText;
      this.paymentMethodsView = paymentMethods;
      this.recyclerView = recyclerView;
      this.tabLayout = tabLayout;
      this.labelText = labelText;
      this.shippingText = shippingText;
      this.totalText = textViewTotal;
      this.subtotalText = textViewSubtotal;
      this.discountText = discountText;
      this.toolbar = toolbar;

   }

   /**
    * Subclasses store the data and schedule a rebind so the text views reflect it.
    */
   public abstract void setCheckoutData(BisuVendorDetailViewData viewData);

}
