/*
 * Hilt component entry point that fills the deposit final fragment's injected members.
 */
package app.ui.deposit;

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment;

public interface FinalFragmentInjector {
    void injectFinalFragment(BisuDepositWizardFinalFragment fragment);
}
