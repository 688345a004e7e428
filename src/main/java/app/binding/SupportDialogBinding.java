/*
 * Binds a support service dialog header: a close button, a list and a title, with no variables.
 * Only invalidateAll sets the dirty flag. Each resulting pass adds list decoration and sets the
 * localized title; the constructor triggers the first one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;
import decoration.DecorationUtils;

import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class SupportDialogBinding extends ListHeaderBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The close button has no expression, so it is found by id as slot 3.
      sViewsWithIds.put(R.id.imageButtonClose, 3);
   }

   public SupportDialogBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private SupportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
      // Slots: 0 root layout, 1 title text, 2 recycler view, 3 close button.
      super(bindingComponent, root, (AppCompatImageButton)binding[3], (RecyclerView)binding[2], (MaterialTextView)binding[1]);
      // Fails early if the component lacks LocalizedTextBindings, which executeBindings uses.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      ((ConstraintLayout)binding[0]).setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.titleText.setTag((Object)null);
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

      // Bit 1 can only come from invalidateAll, since no variable exists.
      if ((dirtyFlags & 1L) != 0L) {
         // margin_6 is read from the recycler's resources in pixels, in the same argument position
         // the support form uses.
         DecorationUtils.setItemDecoration(this.recyclerView, null, null, this.recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_6), null, null, null);
         mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:supportServiceDialog:label:title");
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
