/*
 * Hilt component entry point that fills the deposit intro fragment's injected members.
 */
package app.ui.deposit;

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment;

public interface IntroFragmentInjector {
    void injectIntroFragment(BisuDepositWizardIntroFragment fragment);
}
