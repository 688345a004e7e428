package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AddProductDialogBinding2 extends AddProductDialogBinding {
   /**
    * Only the close button is mapped by id, to slot 5; the other slots are filled without an id
    * map, giving a count of 6.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Only bit 1 is used, for the one-time text binding.
    */
   public long dirtyFlags = -1L;
   public final MaterialTextView titleText;
   public final MaterialTextView messageText;

   static {
      viewIds.put(R.id.imageButtonClose, 5);
   }

   public AddProductDialogBinding2(View root, androidx.databinding.b_2 bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 6, null, viewIds));
   }

   private AddProductDialogBinding2(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3],
              (AppCompatImageButton) bindings[5]);
      M0();
      this.confirmButton.setTag(null);
      this.cancelButton.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      // Held in this class; the base constructor receives only the two buttons and the close
      // button.
      titleText = (MaterialTextView) bindings[1];
      titleText.setTag(null);
      messageText = (MaterialTextView) bindings[2];
      messageText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      S0();
   }

   @Override
   public final void N0() {
      long localDirtyFlags;
      synchronized (this) {
         localDirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Texts are bound only when bit 1 is set, which S0 does; nothing in this layout depends on
      // data.
      if ((localDirtyFlags & 1L) != 0) {
         AccessibilityHelper.getInstance().bindText(this.confirmButton, "bisu:addProductFromDifferentBrandDialog:button:negative");
         AccessibilityHelper.getInstance().bindText(this.cancelButton, "bisu:addProductFromDifferentBrandDialog:button:positive");
         AccessibilityHelper.getInstance().bindText(this.titleText, "bisu:addProductFromDifferentBrandDialog:label:title");
         // The message uses the formatted variant, unlike the other three labels.
         AccessibilityHelper.getInstance().bindFormattedText(this.messageText, "bisu:addProductFromDifferentBrandDialog:label:message");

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
         dirtyFlags = 1L;
      }

      V0();
   }
}
