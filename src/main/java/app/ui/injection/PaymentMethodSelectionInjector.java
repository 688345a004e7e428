/*
 * PaymentSelectionHiltFragment casts its component to this type and calls inject with itself when
 * attached.
 */
package app.ui.injection;

import tr.com.selrerix.app.bisu.presentation.screen.payment.selection.BisuPaymentMethodSelectionFragment;

/**
 * Hilt injector for {@link BisuPaymentMethodSelectionFragment}.
 */
public interface PaymentMethodSelectionInjector {
    void inject(BisuPaymentMethodSelectionFragment fragment);
}
