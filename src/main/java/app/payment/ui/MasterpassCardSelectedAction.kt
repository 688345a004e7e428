/*
 * Click action for one Masterpass card item: when invoked, it reads the fragment's view model at
 * that moment and runs the card deletion through the Masterpass view model's execute.
 */
package app.payment.ui

import app.payment.masterpass.deleteCard
import app.payment.masterpass.MasterpassCardItem
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

class MasterpassCardSelectedAction(
    private val fragment: BisuPaymentMethodsFragment,
    private val item: MasterpassCardItem
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val card = item.card
        val masterpassViewModel = viewModel.masterpassViewModel
        // Deletes the card within the Masterpass view model's scope
        masterpassViewModel.execute { masterpassViewModel.deleteCard(card) }
    }
}
