/*
 * Binds the deposit info dialog, filling four text views with fixed localized strings and handing
 * the close button to ImageButtonBinding. The constructor maps views into six slots and clears
 * their tags, then calls invalidateAll, which sets the one dirty bit and schedules a bind.
 * executeBindings takes that bit under the lock and applies the four texts through the component's
 * LocalizedTextBindings. No variables or observable fields are bound, so only invalidateAll
 * triggers a new pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class DepositInfoBinding2 extends ImageButtonBinding {
   /**
    * Maps the close button id to slot 5, so mapBindings places it after slots 0 to 4, which the
    * layout fills from its own tags.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, and invalidateAll then overwrites it with 1. Bit 1 is the only bit
    * that executeBindings reads.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final MaterialTextView mboundView1;
   @NonNull
   public final MaterialTextView mboundView2;
   @NonNull
   public final MaterialTextView mboundView3;
   @NonNull
   public final MaterialTextView mboundView4;

   static {
      sViewsWithIds.put(R.id.imageButtonClose, 5);
   }

   public DepositInfoBinding2(@NonNull View root, @NonNull DataBindingComponent component) {
      // Six slots: 0 is the root LinearLayout, 1 to 4 are the text views, and 5 is the close
      // button from sViewsWithIds.
      this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
   }

   private DepositInfoBinding2(View root, DataBindingComponent component, Object[] bindings) {
      // The base class stores slot 5 as closeButton, so this class casts it to
      // AppCompatImageButton; any other view type in that slot fails here.
      super(component, root, (AppCompatImageButton) bindings[5]);
      // executeBindings calls localizedTextBindings() on the component, so the component must be
      // checked for that adapter before the first bind.
      ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
      ((LinearLayout) bindings[0]).setTag(null);
      mboundView1 = (MaterialTextView) bindings[1];
      mboundView1.setTag(null);
      mboundView2 = (MaterialTextView) bindings[2];
      mboundView2.setTag(null);
      mboundView3 = (MaterialTextView) bindings[3];
      mboundView3.setTag(null);
      mboundView4 = (MaterialTextView) bindings[4];
      mboundView4.setTag(null);
      // Tags the root with this binding so the library can later find the binding from the view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copies the flags and clears them in one locked step. An invalidation that arrives during
      // the bind then sets a fresh bit and causes another pass.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      // Bit 1 is set only by invalidateAll, so the four constant strings are reapplied only after
      // a full invalidation.
      if ((dirtyFlags & 1L) != 0L) {
         mBindingComponent.localizedTextBindings().setLocalizedText(mboundView1, "bisu:depositInfoDialog:label:upperTitle");
         mBindingComponent.localizedTextBindings().setLocalizedText(mboundView2, "bisu:depositInfoDialog:label:upperMessage");
         mBindingComponent.localizedTextBindings().setLocalizedText(mboundView3, "bisu:depositInfoDialog:label:lowerTitle");
         mBindingComponent.localizedTextBindings().setLocalizedText(mboundView4, "bisu:depositInfoDialog:label:lowerMessage");
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }
      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1;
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
