/*
 * Binds a layout whose root is a list view with no bound expressions. The constructor maps one
 * slot, tags the root and calls invalidateAll, which sets the single dirty bit. executeBindings
 * only clears that bit, and no variable or field can start another pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

public final class RecyclerListBinding extends RecyclerBinding {
   public long mDirtyFlags = -1L;

   public RecyclerListBinding(@NonNull View root, @NonNull DataBindingComponent component) {
      // One slot, so the root view itself is the list and is passed to the base.
      super(component, root, (RecyclerView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
      recyclerView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   /**
    * Nothing is bound, so a pass only consumes the pending flag.
    */
   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0;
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
         // Sets the one bit that hasPendingBindings reports.
         mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout has no variables, so every id is rejected.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
