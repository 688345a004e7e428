/*
 * Binds a delete-account screen whose action button, description and toolbar title get fixed
 * localized strings, with no data variables. The constructor maps six views, passes the button,
 * two text views and the toolbar to the superclass, then clears their tags and calls
 * invalidateAll. invalidateAll sets bit 2, the only bit executeBindings checks, and that pass
 * writes the three strings through LocalizedTextBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class DeleteAccountBinding extends ToolbarBinding {
   /**
    * Two views without binding tags are placed in slots 4 and 5 through this map.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The image and the description text view are found by id rather than by tag.
      viewIds.put(R.id.imageViewDeleteAccountImage, 4);
      viewIds.put(R.id.textViewDeleteAccountDescription, 5);
   }

   public DeleteAccountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   private DeleteAccountBinding(
           androidx.databinding.DataBindingComponent bindingComponent,
           View root,
           Object[] bindings) {
      // Slot 5, the untagged description view, is the second argument; the third argument, slot 2,
      // becomes subtitleView.
      super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialTextView) bindings[5],
              (MaterialTextView) bindings[2], (MaterialToolbar) bindings[1]);
      AppCompatImageView imageView = (AppCompatImageView) bindings[4];
      // Fails at construction if LocalizedTextBindings is missing, since the fixed texts depend on
      // it.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.actionButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.subtitleView.setTag(null);
      this.toolbar.setTag(null);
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

      // Bit 2 is set both by the initial -1 and by invalidateAll, so the strings are written on
      // the first pass and after each invalidation.
      if ((localDirtyFlags & 2L) != 0) {
         mBindingComponent.localizedTextBindings().setLocalizedText(this.actionButton, "bisu:deleteAccount:button:label");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleView, "bisu:deleteAccount:label:title");
         // The toolbar uses the title setter instead of the text setter.
         mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:deleteAccount:label:screenTitle");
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
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so field changes never trigger a rebind.
      return false;
   }
}
