package app.di.component;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView;

/**
 * The view component's type: the Hilt base of CartFooterView casts its component to it.
 */
public abstract class ViewInjector implements ViewComponent, GeneratedComponent {

    public abstract void injectCartFooterView(CartFooterView cartFooterView);
}
