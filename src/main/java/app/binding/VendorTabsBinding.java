/*
 * Binds a vendor category header made of a category list and a tab layout; the one binding it
 * applies is spacing between the list's items. The constructor maps three views and calls
 * invalidateAll, which sets bit 1. executeBindings uses that bit to add the item decoration, so
 * the decoration is applied on the first pass and after each invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;
import decoration.DecorationUtils;

public final class VendorTabsBinding extends VendorCategoryBinding {
   /**
    * The tab layout is untagged and found by id at slot 2.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.tabLayoutCategory, 2);
   }

   public VendorTabsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private VendorTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The list comes from slot 1 and the tab layout from slot 2; slot 0 is the root
      // ConstraintLayout.
      super(bindingComponent, root, (RecyclerView) bindings[1], (VendorCategoryTabLayout) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.recyclerViewCategories.setTag(null);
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

      // Runs only on bit 1, which is set by the initial -1 and by invalidateAll, so the decoration
      // is not added on other passes.
      if ((localDirtyFlags & 1L) != 0) {
         RecyclerView itemView = this.recyclerViewCategories;
         // getDimension returns the margin resource converted to pixels as a float; it fills the
         // third decoration argument, and the others are null.
         DecorationUtils.setItemDecoration(itemView, null, null, itemView.getResources().getDimension(R.dimen.margin_8), null, null, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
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
