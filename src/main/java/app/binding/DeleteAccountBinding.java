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

public final class DeleteAccountBinding extends ToolbarBinding {
   /**
    * The image and description are mapped by id to slots 4 and 5; the description is passed to the
    * base class as its second view.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Only bit 2 is used; -1 holds every bit until S0 sets 2.
    */
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.imageViewDeleteAccountImage, 4);
      viewIds.put(R.id.textViewDeleteAccountDescription, 5);
   }

   public DeleteAccountBinding(View root, androidx.databinding.b_2 bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.U0(bindingComponent, root, 6, null, viewIds));
   }

   private DeleteAccountBinding(
           androidx.databinding.b_2 bindingComponent,
           View root,
           Object[] bindings) {
      super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialTextView) bindings[5],
              (MaterialTextView) bindings[2], (MaterialToolbar) bindings[1]);
      AppCompatImageView imageView = (AppCompatImageView) bindings[4];
      M0();
      this.actionButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.subtitleView.setTag(null);
      this.toolbar.setTag(null);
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

      // Texts are bound only on the initial pass; the mask tests bit 2 because that is the value
      // S0 sets.
      if ((localDirtyFlags & 2L) != 0) {
         AccessibilityHelper.getInstance().bindText(this.actionButton, "bisu:deleteAccount:button:label");
         AccessibilityHelper.getInstance().bindText(this.subtitleView, "bisu:deleteAccount:label:title");
         // The toolbar title goes through bindToolbarTitle, not bindText.
         AccessibilityHelper.getInstance().bindToolbarTitle(this.toolbar, "bisu:deleteAccount:label:screenTitle");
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
         dirtyFlags = 2L;
      }

      V0();
   }
}
