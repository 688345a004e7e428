package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hilt.home.BisuHomeCategoriesViewData;

/**
 * Base class holding a BisuHomeCategoriesViewData in mItem. It captures no views.
 */
public abstract class ViewBaseBinding extends ViewDataBinding {
   public BisuHomeCategoriesViewData mItem;

   public ViewBaseBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }

   public abstract void setItem(BisuHomeCategoriesViewData item);
}
