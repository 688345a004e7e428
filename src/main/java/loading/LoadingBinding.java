/*
 * Abstract binding for the loading layout; the 0 means no observable fields are tracked.
 */
package loading;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public LoadingBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
