/*
 * Declares a tip binding with no view handles of its own, leaving the model setter and the views
 * to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cart.tip.TipViewData;

public abstract class TextModelBinding extends ViewDataBinding {
   @Nullable
   public TipViewData model;

   /**
    * Root comes first here, but the base takes the component first, so the two are swapped on the
    * call.
    */
   public TextModelBinding(View root, Object component) {
      super(component, root, 0);
   }

   public abstract void setModel(@Nullable TipViewData model);
}
