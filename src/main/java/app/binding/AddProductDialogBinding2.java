/*
 * Binds a dialog layout whose two buttons, title and message get fixed localized strings, with no
 * data variables. The constructor maps six views from the root, hands the two buttons and the
 * close button to the superclass and keeps the title and message itself. invalidateAll then sets
 * bit 1 and schedules a rebind, and executeBindings uses that bit to push every string through the
 * binding component's LocalizedTextBindings. Bit 1 is the only flag this class reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class AddProductDialogBinding2 extends AddProductDialogBinding {
   /**
    * The close button has no binding tag in the layout, so its id is mapped here to slot 5 of the
    * bindings array; the other slots come from tags.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts as -1, with every bit set, so the binding counts as pending before the first
    * invalidateAll.
    */
   public long dirtyFlags = -1L;
   public final MaterialTextView titleText;
   public final MaterialTextView messageText;

   static {
      viewIds.put(R.id.imageButtonClose, 5);
   }

   public AddProductDialogBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // The array has six slots: 0 is the root LinearLayout, 1 title, 2 message, 3 and 4 the
      // buttons, 5 the close button.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
   }

   private AddProductDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3],
              (AppCompatImageButton) bindings[5]);
      // Fails at construction if the binding component cannot supply LocalizedTextBindings, which
      // executeBindings calls whenever bit 1 is set.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      this.buttonNegative.setTag(null);
      this.buttonPositive.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      titleText = (MaterialTextView) bindings[1];
      titleText.setTag(null);
      messageText = (MaterialTextView) bindings[2];
      messageText.setTag(null);
      // Stores this binding on the root so the data binding library can find it again from the
      // view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long localDirtyFlags;
      synchronized (this) {
         // Flags are read and cleared under the lock, so an invalidate that lands during this pass
         // sets a bit for the next pass.
         localDirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((localDirtyFlags & 1L) != 0) {
         mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonNegative, "bisu:addProductFromDifferentBrandDialog:button:negative");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonPositive, "bisu:addProductFromDifferentBrandDialog:button:positive");
         mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:addProductFromDifferentBrandDialog:label:title");
         // The message goes through the HTML variant, so markup in the localized string is
         // rendered.
         mBindingComponent.localizedTextBindings().setLocalizedHtmlText(this.messageText, "bisu:addProductFromDifferentBrandDialog:label:message");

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
         dirtyFlags = 1L;
      }

      requestRebind();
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
