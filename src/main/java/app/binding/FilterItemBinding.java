package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.FilterViewData;
import app.text.TextBindingAdapter;
import app.view.BindingAdapters;
import tr.com.selrerix.app.bisu.domain.model.Filter;

public final class FilterItemBinding extends ItemBinding {
   /**
    * Bit 1 marks new itemData, bit 2 the initial pass.
    */
   public long dirtyFlags = -1L;
   public final MaterialTextView titleText;

   public FilterItemBinding(View root, androidx.databinding.b_2 bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.U0(bindingComponent, root, 1, null, null));
   }

   private FilterItemBinding(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
      super(root, bindingComponent);
      this.titleText = (MaterialTextView) bindings[0];
      this.titleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      S0();
   }

   @Override
   public final void N0() {
      long localDirtyFlags;
      // Copy-and-clear under the lock keeps a concurrent setItemData from being dropped.
      synchronized (this) {
         localDirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FilterViewData itemData = this.itemData;
      boolean isSelected = false;
      String name = null;
      // Either bit forces a rebind; mask 3 covers both.
      long dirtyItemData = localDirtyFlags & 3L;
      if (dirtyItemData != 0L) {
         Filter filter;
         // A null itemData or a null filter leaves the title unselected with a null text rather
         // than failing.
         if (itemData != null) {
            filter = itemData.filter;
            isSelected = itemData.isSelected;
         } else {
            filter = null;
         }

         if (filter != null) {
            name = filter.name;
         }
      }

      if (dirtyItemData != 0L) {
         BindingAdapters.setSelectedState(this.titleText, isSelected);
         TextBindingAdapter.setText(this.titleText, name);
      }

   }

   @Override
   public final boolean Q0() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void S0() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      V0();
   }

   @Override
   public final void setItemData(FilterViewData itemData) {
      this.itemData = itemData;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      k0();
      V0();
   }
}
