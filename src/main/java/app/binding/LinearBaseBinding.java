/*
 * Abstract base binding that only holds its linear container view and observes no local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
   public final LinearLayoutCompat container;

   public LinearBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat container) {
      super(_bindingComponent, _root, 0);
      this.container = container;
   }
}
