package analytics2;

import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment;

/**
 * Implemented by the generated component; CheckoutFragmentBase casts its component to this type to
 * inject the checkout fragment once, on its first attach.
 */
public interface CheckoutFragmentInjector {
    void injectBisuCheckoutFragment(BisuCheckoutFragment fragment);
}
