/*
 * Hilt component entry point that fills the deposit selection fragment's injected members.
 */
package app.ui.deposit;

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;

public interface DepositSelectionInjector {
    void injectSelectionFragment(BisuDepositWizardSelectionFragment fragment);
}
