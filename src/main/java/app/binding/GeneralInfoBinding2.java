/*
 * Binds a static screen made of a toolbar and a list, with no variables. Only invalidateAll sets
 * the dirty flag, so the list decoration and the localized toolbar title are applied once per
 * invalidateAll. The constructor triggers the first such pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;
import decoration.DecorationUtils;

import com.google.android.material.appbar.MaterialToolbar;
import binding.LocalizedTextBindings;

public final class GeneralInfoBinding2 extends ToolbarListBinding {
   public long dirtyFlags = -1L;

   public GeneralInfoBinding2(View root, DataBindingComponent bindingComponent) {
      // Three slots with no id table: 0 root layout, 1 toolbar, 2 recycler view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private GeneralInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] binding) {
      super(bindingComponent, root, (RecyclerView)binding[2], (MaterialToolbar)binding[1]);
      // Makes construction fail early if the component lacks LocalizedTextBindings, which
      // executeBindings needs.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      ((LinearLayout)binding[0]).setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 here can only come from invalidateAll, since setVariable accepts nothing.
      if ((dirtyFlags & 1L) != 0L) {
         // margin_16 is converted to pixels with the recycler's own resources, so the spacing
         // follows the screen density.
         DecorationUtils.setItemDecoration(this.recyclerView, Boolean.TRUE, this.recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_16), null, null, null, null);
         mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:generalInfo:title");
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
