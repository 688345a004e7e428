/*
 * Binds a category item layout with a single image and no variables or expressions. Binding here
 * only tracks and clears a dirty flag; the image is exposed to callers through the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import ixlato.mobi.waterboyandroid.R;

public final class CategoryItemBinding extends PlaceholderBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Gives the image slot 1 of the bindings array by its id, since it has no expression.
      sViewsWithIds.put(R.id.imageViewCategory, 1);
   }

   public CategoryItemBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (AppCompatImageView)binding[1]);
      ((ConstraintLayout)binding[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets the flag to 1, so hasPendingBindings is true until the first executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With no expressions to evaluate, clearing the flags is the whole bind.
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
      // The layout declares no variables, so every id is rejected.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
