/*
 * Abstract binding whose only view is a ComposeView; the 0 passed to the superclass means it
 * observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeContainerBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeContainerBinding(Object bindingComponent, View view, ComposeView composeView) {
        super(bindingComponent, view, 0);
        this.composeView = composeView;
    }
}
