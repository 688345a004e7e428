package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import home.HomeCategoryViewData;

/**
 * Base class holding a HomeCategoryViewData in mItem. It captures no views.
 */
public abstract class ViewBaseBinding extends ViewDataBinding {
   public HomeCategoryViewData mItem;

   public ViewBaseBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }

   public abstract void setItem(HomeCategoryViewData item);
}
