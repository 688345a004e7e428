package orderresult;

import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment;

/**
 * Implemented by the generated component; BaseOrderResultFragment casts its component to this type
 * to inject the order result fragment once, on its first attach.
 */
public interface OrderResultFragmentInjector {
    void injectBisuOrderResultFragment(BisuOrderResultFragment fragment);
}
