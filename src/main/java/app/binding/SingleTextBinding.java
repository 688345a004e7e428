package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import adapters.TextBindingAdapters;
import reasons.ItemModel;
import views.ViewUtils;

/**
 * Binds an ItemModel to one text view: its selection flag and its reason text.
 */
public final class SingleTextBinding extends TextBinding {
   // Bit 1: bound variable changed, bit 2: full rebind requested.
   public long mDirtyFlags = -1L;

   public SingleTextBinding(@NonNull View root, @NonNull DataBindingComponent component) {
      super(component, root, (MaterialTextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
      textView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      S0();
   }

   @Override
   public final void N0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      ItemModel model = item;
      String text = null;
      Boolean selected = null;
      // A null model leaves text and selection null. Both are still pushed to the view whenever
      // mask 3 is set.
      if ((dirtyFlags & 3L) != 0L && model != null) {
         selected = model.isSelected;
         text = model.reason.text;
         // A null reason text becomes an empty string, so only a null model passes null text to
         // the view.
         if (text == null) {
            text = "";
         }
      }
      if ((dirtyFlags & 3L) != 0L) {
         ViewUtils.setSelected(textView, selected);
         TextBindingAdapters.setText(textView, text);
      }
   }

   @Override
   public final boolean Q0() {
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
   public final void S0() {
      synchronized (this) {
         mDirtyFlags = 2;
      }
      V0();
   }

   @Override
   public final void setItem(@Nullable ItemModel model) {
      item = model;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      k0();
      V0();
   }
}
