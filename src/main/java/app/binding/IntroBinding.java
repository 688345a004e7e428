/*
 * Binds an intro screen with a view pager, dots indicator and two localized texts, with no data
 * variables. The constructor maps six views, passes the button, indicator, text view and pager to
 * the superclass and calls invalidateAll. That sets bit 1, and executeBindings uses it to write
 * both strings through LocalizedTextBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import binding.LocalizedTextBindings;

public final class IntroBinding extends OnboardingBinding {
   /**
    * The pager, indicator and guideline have no binding tags, so their ids are mapped to slots 3
    * to 5.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.viewPager, 3);
      viewIds.put(R.id.dotsIndicator, 4);
      // The guideline id is taken from another library's R class, not from this app's.
      viewIds.put(com.lantefen.bexandroidsdk.R.id.guideline, 5);
   }

   public IntroBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   private IntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the button, indicator, text and pager in that order, which differs
      // from slot order.
      super(bindingComponent, root, (MaterialButton) bindings[1], (DotsIndicator) bindings[4],
              (MaterialTextView) bindings[2], (ViewPager2) bindings[3]);
      Guideline guideline = (Guideline) bindings[5];
      // Fails at construction if LocalizedTextBindings is missing, since executeBindings calls it
      // on bit 1.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.nextButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set by the initial -1 and by invalidateAll, so the texts are written on the first
      // pass and after each invalidation.
      if ((dirtyFlags & 1L) != 0) {
         mBindingComponent.localizedTextBindings().setLocalizedText(this.nextButton, "bisu:intro:button:skip");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:intro:button:next");

      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
