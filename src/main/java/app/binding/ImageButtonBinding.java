/*
 * Exposes the close button of an inflated dialog layout as a data-binding class; both inflate
 * overloads end in ViewDataBinding.inflateInternal with the default binding component, and the
 * shorter one inflates with no parent and no attachment.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
   public static final int unusedIndex = 0;
   @NonNull
   public final AppCompatImageButton closeButton;

   public ImageButtonBinding(Object component, View root, AppCompatImageButton closeButton) {
      // The 0 tells ViewDataBinding there are no observable local fields to watch.
      super(component, root, 0);
      this.closeButton = closeButton;
   }

   /** The close button under the name the shared click listeners read it by. */
   public AppCompatImageButton getImageButtonClose() {
      return closeButton;
   }

   public static ImageButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bisu_deposit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ImageButtonBinding inflate(LayoutInflater inflater) {
      // With no parent, the root view gets no parent layout params.
      return inflate(inflater, null, false);
   }
}
