/*
 * The contract the component uses to inject the tip payment method selection fragment during
 * attach.
 */
package app.ui.tip;

import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.selection.BisuTipPaymentMethodSelectionFragment;

public interface TipPaymentSelectionInjector {
    void inject(BisuTipPaymentMethodSelectionFragment fragment);
}
