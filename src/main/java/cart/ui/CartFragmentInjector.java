package cart.ui;

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;

/**
 * HiltFragmentBase casts the component from generatedComponent() to this type to inject BisuCartFragment.
 */
public interface CartFragmentInjector {
    void inject(BisuCartFragment fragment);
}
