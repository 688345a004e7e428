/*
 * Wires the row's five inflated views into the base address binding, then writes an Address's
 * summary and name into its two text views. Setters and invalidateAll set bits in dirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits
 * together, and rewrites the texts only when a bit in 3 is set. The constructor tags the root with
 * this binding and invalidates everything, so the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.Address;

import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an Address into a list row. Bit 1 marks a new mAddress and bit 2 a full invalidation.
 */
public final class AddressItemBinding extends AddressBinding {
   /**
    * Maps each image view's id to its slot in the views array: slots 3 and 4 hold the two image
    * views.
    */
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll runs.
    */
   public long dirtyFlags = -1L;

   static {
      indexByViewId.put(R.id.imageViewAddressType, 3);
      indexByViewId.put(R.id.imageViewDeleteAddress, 4);
   }

   public AddressItemBinding(View root, DataBindingComponent bindingComponent) {
       // Collects 5 views: slot 0 is the root layout, slots 1 and 2 the text views, and slots 3
       // and 4 the images.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexByViewId));
   }

   private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
       super(bindingComponent, root, (AppCompatImageView) views[3], (AppCompatImageView) views[4], (MaterialTextView) views[2], (MaterialTextView) views[1]);
       MaterialTextView titleText = (MaterialTextView)views[2];
       MaterialTextView subtitleText = (MaterialTextView)views[1];
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      rootLayout.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      // Lets the data binding library find this binding again from the row's root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // Clearing inside the lock means a setAddress that runs after this point sets bit 1 again
         // and is handled by a later pass.
         this.dirtyFlags = 0L;
      }

      Address mAddress = this.mAddress;
      String description = null;
      // Example: after invalidateAll, flags is 2 and 2 & 3 = 2, so both texts are rewritten; with
      // flags 0, neither text is touched.
      long changed = flags & 3L;
      String name;
      // A null mAddress leaves both texts null, which clears them.
      if(changed != 0L && mAddress != null) {
         description = mAddress.getSummary();
         name = mAddress.getAddressName();
      } else {
         name = null;
      }

      if(changed != 0L) {
         // titleText (the row's second line) shows the address, subtitleText (its first) the name.
         TextViewBindingAdapter.setText(this.titleText, description);
         TextViewBindingAdapter.setText(this.subtitleText, name);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Marks a full rebind, so the next pass reads mAddress whether or not setAddress was
         // called.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setAddress(Address mAddress) {
      this.mAddress = mAddress;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies listeners of BR.address before the row's texts are rebound.
      notifyPropertyChanged(BR.address);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any other variable id returns false, telling the caller the value was not taken.
      if (BR.address == variableId) {
         setAddress((Address) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are watched, so field changes never mark this binding dirty.
      return false;
   }
}
