/*
 * Binds one tip option into a text view, setting its selected state, enabled state and label from
 * TipViewData. setModel or setVariable with BR.model stores the data, sets bit 1 and schedules a
 * rebind, and invalidateAll sets bit 2. Both bits lead to the same three property updates in
 * executeBindings. The text view handle lives in this class because the base declares none.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.cart.tip.TipViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextModelBindingImpl extends TextModelBinding {
   // Bit 1: bound variable changed, bit 2: full rebind requested.
   public long mDirtyFlags = -1L;
   @NonNull
   public final MaterialTextView textView;

   public TextModelBindingImpl(@NonNull View root, @NonNull DataBindingComponent component) {
      super(root, component);
      // One slot: the root view is the text view.
      MaterialTextView boundText = (MaterialTextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0];
      textView = boundText;
      boundText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      boolean enabled;
      boolean selected;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      TipViewData data = model;
      String label = null;
      // With a null model, selected and enabled fall back to false and the label stays null. For
      // example, a model that is selected and not enabled with tip text "5" gives selected true,
      // enabled false and label "5".
      if ((dirtyFlags & 3L) != 0L && data != null) {
         selected = data.isSelected();
         label = data.getTip().getText();
         enabled = data.isEnabled();
      } else {
         enabled = false;
         selected = false;
      }
      // Either bit applies all three properties, so a full invalidation also re-pushes the current
      // model.
      if ((dirtyFlags & 3L) != 0L) {
         textView.setSelected(selected);
         textView.setEnabled(enabled);
         TextViewBindingAdapter.setText(textView, label);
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
         // Assigning 2 replaces a pending bit 1, and the 3 mask still rebinds the model.
         mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public final void setModel(@Nullable TipViewData data) {
      model = data;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.model);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Other ids are rejected.
      if (BR.model == variableId) {
         setModel((TipViewData) variable);
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
