/*
 * Binds a layout with an icon and a name text that carry no binding expressions, so it only maps
 * the views and manages the dirty flag. The constructor maps three slots, tags the root with this
 * binding and calls invalidateAll. executeBindings then clears the flag without touching any view.
 * Because setVariable accepts no id and no fields are observed, nothing triggers a rebind apart
 * from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

public final class IconNameBinding extends DialogButtonsBinding {
   /**
    * Places the icon and the name view in slots 1 and 2, after the root container in slot 0.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * A single bit; invalidateAll sets it to 1 and executeBindings clears it.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.imageViewIcon, 1);
      sViewsWithIds.put(R.id.nameTextView, 2);
   }

   public IconNameBinding(@NonNull View root, @NonNull DataBindingComponent component) {
      // The base receives only the component and root, so the mapped views are not stored anywhere
      // by this class.
      super(component, root);
      // Three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the name text.
      Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds);
      // Mapped views without bound expressions; only cast.
      AppCompatImageView iconView = (AppCompatImageView) bindings[1];
      MaterialTextView nameView = (MaterialTextView) bindings[2];
      ConstraintLayout container = (ConstraintLayout) bindings[0];
      // Clearing the layout's binding tag keeps it from being treated as a pending binding marker
      // later.
      container.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   /**
    * No view has a bound expression, so a bind pass only consumes the pending flag.
    */
   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0;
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
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
