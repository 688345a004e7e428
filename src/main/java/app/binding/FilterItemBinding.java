/*
 * Binds a filter list item: a single text view shows the filter's name and reflects whether it is
 * selected. setItemData stores the FilterViewData and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings acts when either bit is set, reading the name and the selected flag and writing
 * both to the text view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.FilterViewData;
import adapters.BindingAdapters;
import tr.com.selrerix.app.bisu.domain.model.Filter;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FilterItemBinding extends ItemBinding {
   public long dirtyFlags = -1L;
   public final MaterialTextView titleText;

   public FilterItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // One slot and no id map: the root view itself is the title text at slot 0.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private FilterItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Unlike the other bindings here, this superclass constructor takes the root before the
      // component.
      super(root, bindingComponent);
      this.titleText = (MaterialTextView) bindings[0];
      this.titleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long localDirtyFlags;
      synchronized (this) {
         localDirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FilterViewData itemData = this.itemData;
      boolean isSelected = false;
      String name = null;
      // Mask 3 covers bit 1 (setItemData) and bit 2 (invalidateAll), so either one rewrites the
      // text view.
      long dirtyItemData = localDirtyFlags & 3L;
      if (dirtyItemData != 0L) {
         Filter filter;
         // A null item leaves the name null and the selection false, which clears the text and
         // unselects it.
         if (itemData != null) {
            filter = itemData.getFilter();
            isSelected = itemData.isSelected();
         } else {
            filter = null;
         }

         // A null filter inside a non-null item still takes its selected state but clears the
         // name.
         if (filter != null) {
            name = filter.getName();
         }
      }

      if (dirtyItemData != 0L) {
         this.titleText.setSelected(isSelected);
         TextViewBindingAdapter.setText(this.titleText, name);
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
         // Sets rather than ORs the flag, replacing pending bits; since bit 2 is inside mask 3, a
         // later pass still rewrites the view from the current item.
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final void setItemData(FilterViewData itemData) {
      this.itemData = itemData;
      synchronized (this) {
         // ORed in so a pending invalidateAll bit is kept.
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(BR.itemData);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only BR.itemData is accepted.
      if (BR.itemData == variableId) {
         setItemData((FilterViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
