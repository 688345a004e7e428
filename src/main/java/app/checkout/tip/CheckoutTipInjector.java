/*
 * Component contract that supplies dependencies into a BisuCheckoutTipFragment through inject.
 */
package app.checkout.tip;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment;

public interface CheckoutTipInjector {
    void inject(BisuCheckoutTipFragment bisuCheckoutTipFragment);
}
