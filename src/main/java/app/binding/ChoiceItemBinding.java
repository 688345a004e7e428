/*
 * Binds a payment-method row from AddPaymentMethodViewData: an icon, two texts with their color
 * attributes, and whether the row is clickable. setPaymentMethod sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock and reads the
 * data once. It writes all values when either bit is set, so a full rebind with no data still
 * resets every view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import app.payment.ui.AddPaymentMethodViewData;
import visibility.VisibilityUtils;

import com.google.android.material.textview.MaterialTextView;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChoiceItemBinding extends PaymentMethodItemBinding {
   public long dirtyFlags = -1L;
   /**
    * Kept here rather than in the base class, because the clickable state is set on the root
    * layout.
    */
   public final ConstraintLayout rootLayout;

   public ChoiceItemBinding(View root, DataBindingComponent bindingComponent) {
      // Passes no id table, so the four slots come only from views the layout marks for binding.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
      // Slot order is 0 root layout, 1 icon, 2 subtitleText, 3 titleText.
      super(bindingComponent, root, (AppCompatImageView)binding[1], (MaterialTextView)binding[3], (MaterialTextView)binding[2]);
      this.iconImage.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)binding[0];
      this.rootLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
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

      AddPaymentMethodViewData paymentMethod = this.paymentMethod;
      String paymentMethodSubtitle = null;
      // Zero is passed to setImageResource when there is no data.
      int paymentMethodIcon = 0;
      boolean paymentMethodSubtitleNotNull = false;
      Integer paymentMethodSubtitleColorAttr;
      boolean paymentMethodIsNotProcessing;
      String paymentMethodTitle;
      Integer paymentMethodTitleColorAttr;
      // A null paymentMethod leaves every value null, false or 0: the row is not clickable and the
      // text holding the subtitle is hidden.
      if ((dirtyFlags & 3L) != 0L && paymentMethod != null) {
         paymentMethodSubtitle = paymentMethod.getSubtitle();
         if (paymentMethodSubtitle != null) {
            paymentMethodSubtitleNotNull = true;
         }

         paymentMethodSubtitleColorAttr = paymentMethod.getSubtitleColorAttr();
         // The row is clickable only while the method is not processing; processing true gives
         // setClickable(false).
         paymentMethodIsNotProcessing = !paymentMethod.isProcessing();
         paymentMethodIcon = paymentMethod.getIcon();
         paymentMethodTitle = paymentMethod.getTitle();
         paymentMethodTitleColorAttr = paymentMethod.getTitleColorAttr();
      } else {
         paymentMethodSubtitleColorAttr = null;
         paymentMethodTitle = null;
         paymentMethodTitleColorAttr = null;
         paymentMethodIsNotProcessing = false;
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.iconImage.setImageResource(paymentMethodIcon);
         this.rootLayout.setClickable(paymentMethodIsNotProcessing);
         // titleText receives the subtitle string and its color attribute. It is shown only when
         // the subtitle is non-null.
         TextViewBindingAdapter.setText(this.titleText, paymentMethodSubtitle);
         this.titleText.setVisibility(VisibilityUtils.toVisibility(paymentMethodSubtitleNotNull));
         BindingAdapters.setTextColorAttr(this.titleText, paymentMethodSubtitleColorAttr);
         // subtitleText receives the title string and the title color attribute.
         TextViewBindingAdapter.setText(this.subtitleText, paymentMethodTitle);
         BindingAdapters.setTextColorAttr(this.subtitleText, paymentMethodTitleColorAttr);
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
         // Value 2 falls inside mask 3, so a full rebind rewrites all six view properties.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setPaymentMethod(AddPaymentMethodViewData paymentMethod) {
      this.paymentMethod = paymentMethod;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.paymentMethod);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only the paymentMethod id is handled; any other id returns false.
      if (BR.paymentMethod == variableId) {
         setPaymentMethod((AddPaymentMethodViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
