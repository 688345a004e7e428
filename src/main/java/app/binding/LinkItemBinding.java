/*
 * Binds a link row made of an image and a title that has no bound expressions. The constructor
 * maps three views and calls invalidateAll, and each later pass only clears the flags, so the
 * views keep whatever the layout or other code gives them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

public final class LinkItemBinding extends ImageTextBinding {
   /**
    * The title and image are untagged and found by id at slots 1 and 2; slot 0 is the root
    * LinearLayout.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.textViewTitle, 1);
      viewIds.put(R.id.imageViewLink, 2);
   }

   public LinkItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private LinkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The image comes before the title, matching the superclass parameter order.
      super(bindingComponent, root, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound, so the pass only clears the flags so that hasPendingBindings reports
      // false.
      synchronized (this) {
         dirtyFlags = 0L;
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

      // Queues a pass that, for this layout, only clears the flag set above.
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
