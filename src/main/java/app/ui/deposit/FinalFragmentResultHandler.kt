/*
 * Function object that binds new final-screen view data to the fragment's layout.
 */
package app.ui.deposit

import app.binding.DetailButtonBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment

class FinalFragmentResultHandler(private val fragment: BisuDepositWizardFinalFragment) :
    (BisuDepositWizardFinalViewData) -> Unit {

        override fun invoke(p1: BisuDepositWizardFinalViewData) {
            (fragment.binding as DetailButtonBinding).apply {
                setModel(p1)
                executePendingBindings()
            }
        }

    }
