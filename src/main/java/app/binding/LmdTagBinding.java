/*
 * Binds a single tag text view: a fixed localized label and a visibility driven by a nullable
 * Boolean. Two dirty bits split the work: bit 2 from invalidateAll reapplies the label, and bit 1
 * from setValueFlag updates only the visibility. setVariable routes BR.valueFlag to setValueFlag,
 * which stores the value, marks the bit, notifies listeners and schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

public final class LmdTagBinding extends BooleanBinding {
   // Bit 1: bound variable changed, bit 2: full rebind requested.
   public long mDirtyFlags = -1L;

   public LmdTagBinding(@NonNull View root, @NonNull DataBindingComponent component) {
      // One slot, so the layout's root is the text view itself and is handed straight to the base.
      super(component, root, (MaterialTextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
      // The label is set through localizedTextBindings(), so the component must provide that
      // adapter.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      textView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      // Reads the flag stored by setValueFlag once, so the whole pass uses one value.
      Boolean flag = valueFlag;
      boolean visible = false;
      // A null flag counts as false. For example, null or FALSE gives visible false, and TRUE
      // gives visible true.
      if ((dirtyFlags & 3L) != 0L && flag != null) {
         visible = flag;
      }
      // Only a full invalidation sets bit 2, so changing the flag does not reapply the label.
      if ((dirtyFlags & 2L) != 0L) {
         mBindingComponent.localizedTextBindings().setLocalizedText(textView, "bisu:lmdTag:label:tag");
      }
      // Mask 3 covers both bits, so visibility is refreshed after a flag change and after a full
      // invalidation.
      if ((dirtyFlags & 3L) != 0L) {
         textView.setVisibility(VisibilityUtils.toVisibility(visible));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }
      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 2 replaces any pending bit 1, but the 3 mask still refreshes visibility on
         // the next pass.
         mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public final void setValueFlag(@Nullable Boolean flag) {
      valueFlag = flag;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.valueFlag);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any other id is rejected with false, and the caller is left to handle it.
      if (BR.valueFlag == variableId) {
         setValueFlag((Boolean) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
