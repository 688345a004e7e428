/*
 * Binds a static onboarding card with a location image and two texts. It declares no variables, so
 * setVariable rejects every id and executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OnboardingLocationBinding extends IconTextBindingBase {
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // All three child views are found by id, in slots 1 to 3; slot 0 is the card, found by its
      // tag.
      indexByViewId.put(R.id.imageViewLocation, 1);
      indexByViewId.put(R.id.textViewInfoText, 2);
      indexByViewId.put(R.id.textViewLetsBegin, 3);
   }

   public OnboardingLocationBinding(View root, DataBindingComponent bindingComponent) {
       // Asks for four slots, indexes 0 to 3, which the private constructor casts to fixed view
       // types.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexByViewId));
   }

   private OnboardingLocationBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
       super(bindingComponent, root, (AppCompatImageView) views[1], (MaterialTextView) views[2], (MaterialTextView) views[3]);
      MaterialCardView cardView = (MaterialCardView)views[0];
      cardView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is no data to apply, so a pass only marks the binding as up to date.
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets bit 1, because there is no variable bit to keep. Any nonzero value keeps
         // hasPendingBindings true until executeBindings clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Always false, because no variable belongs to this layout.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
