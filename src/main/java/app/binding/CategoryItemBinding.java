package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import ixlato.mobi.waterboyandroid.R.ViewIds;

/**
 * This binding has no bound variable, so N0 only clears the flags.
 */
public final class CategoryItemBinding extends PlaceholderBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The view with this id is captured into slot 1, which the constructor reads as binding[1].
      sViewsWithIds.put(ViewIds.imageViewCategory, 1);
   }

   public CategoryItemBinding(View root, b_2 bindingComponent) {
      // The count 2 covers slots 0 and 1, which are read in the next constructor.
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private CategoryItemBinding(b_2 bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (AppCompatImageView)binding[1]);
      ((ConstraintLayout)binding[0]).setTag((Object)null);
      root.setTag(ViewIds.dataBinding, this);
      this.S0();
   }

   @Override
   public final void N0() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean Q0() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void S0() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.V0();
   }
}
