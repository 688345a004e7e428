package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R.ViewIds;

public final class RecyclerContentBinding extends PlaceholderBinding {
   public long dirtyFlags = -1L;

   public RecyclerContentBinding(View root, b_2 bindingComponent) {
      // Slot 0, the single captured view, is cast to RecyclerView and passed up as the placeholder
      // view.
      this(bindingComponent, root, (RecyclerView)ViewDataBinding.U0(bindingComponent, root, 1, null, null)[0]);
      ((RecyclerView)this.placeholderView).setTag((Object)null);
      root.setTag(ViewIds.dataBinding, this);
      this.S0();
   }

   private RecyclerContentBinding(b_2 bindingComponent, View root, RecyclerView placeholderView) {
      super(bindingComponent, root, placeholderView);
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
