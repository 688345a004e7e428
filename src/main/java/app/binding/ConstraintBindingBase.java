/*
 * Base binding that exposes the root ConstraintLayout to subclasses and registers no observed
 * fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ConstraintBindingBase(final Object bindingComponent, final View root_,
      final ConstraintLayout rootLayout0) {
    super(bindingComponent, root_, 0);
    this.rootLayout = rootLayout0;
  }
}
