/*
 * Declares a base binding whose only view is a placeholder.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The placeholder view is exposed as a public field.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
   public final View placeholderView;

   public PlaceholderBinding(Object bindingComponent, View root, View placeholderView) {
      // The zero means no observable fields are tracked.
      super(bindingComponent, root, 0);
      this.placeholderView = placeholderView;
   }
}
