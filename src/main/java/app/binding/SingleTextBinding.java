/*
 * Keeps one text view in step with a complaint-reason item through the data-binding dirty-flag
 * cycle. setItem and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the object lock; if either bit is set,
 * it writes the item's selection flag and reason text to the view. The constructor finds the view,
 * tags the root with this binding and forces a first full bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.postorder.actions.BisuPostOrderActionsComplaintItemViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an BisuPostOrderActionsComplaintItemViewData to one text view: its selection flag and its reason text.
 */
public final class SingleTextBinding extends TextBinding {
   // Bit 1: bound variable changed, bit 2: full rebind requested.
   public long mDirtyFlags = -1L;

   public SingleTextBinding(@NonNull View root, @NonNull DataBindingComponent component) {
      super(component, root, (MaterialTextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
      textView.setTag(null);
      // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         // Clearing inside the lock means a setItem arriving during binding sets fresh bits for
         // the next pass instead of being lost.
         mDirtyFlags = 0;
      }
      BisuPostOrderActionsComplaintItemViewData model = item;
      String text = null;
      Boolean selected = null;
      // Mask 3 covers both bits: for example, flags 2 after invalidateAll give 2 & 3 = 2, so the
      // view is rewritten.
      if ((dirtyFlags & 3L) != 0L && model != null) {
         selected = model.isSelected();
         text = model.getReason().text;
         if (text == null) {
            text = "";
         }
      }
      if ((dirtyFlags & 3L) != 0L) {
         // With a null item, selected stays null and reads as false, and setText receives null
         // text.
         textView.setSelected(selected != null && selected);
         TextViewBindingAdapter.setText(textView, text);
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
         // Plain assignment suffices because either bit in the mask triggers the same full write.
         mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public final void setItem(@Nullable BisuPostOrderActionsComplaintItemViewData model) {
      item = model;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.item);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (BR.item == variableId) {
         setItem((BisuPostOrderActionsComplaintItemViewData) variable);
         return true;
      }
      // Unknown variable ids are reported as not handled.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
