/*
 * Binds a layout whose root is itself a RecyclerView, exposed to callers as placeholderView. There
 * are no variables or expressions, so binding only clears a dirty flag that invalidateAll sets.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import ixlato.mobi.waterboyandroid.R;

public final class RecyclerContentBinding extends PlaceholderBinding {
   public long dirtyFlags = -1L;

   public RecyclerContentBinding(View root, DataBindingComponent bindingComponent) {
      // The single slot, 0, is the root itself. The tag clearing and registration follow this()
      // because a delegating constructor call must come first.
      this(bindingComponent, root, (RecyclerView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      ((RecyclerView)this.placeholderView).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   private RecyclerContentBinding(DataBindingComponent bindingComponent, View root, RecyclerView placeholderView) {
      super(bindingComponent, root, placeholderView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No expressions exist, so clearing the flag completes the bind.
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variables exist, so every id returns false.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
