/*
 * Turns the view model's current deposits into a DepositInfoList and navigates to the final step
 * with it through ToFinalFragmentAction.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import tr.com.selrerix.app.core.domain.model.DepositInfo
import tr.com.selrerix.app.core.domain.model.DepositInfoList

class BuildDepositListAndSubmit(private val fragment: BisuDepositWizardSelectionFragment) :
    (Unit) -> Unit {
    /**
     * The deposits state is read once, when this is called, so later changes are not carried. The
     * list keeps its order, and an empty state sends an empty list.
     */
    override fun invoke(unit: Unit) {
        // Copies each deposit's brand, category and count into a DepositInfo.
        fragment.openUrl(DepositWizardIntroDirections.ToFinalFragmentAction(
            deposits = (fragment.viewModel.depositsState.value.map { deposit ->
                DepositInfo(
                    deposit.brandName, deposit.categoryId, deposit.quantity
                )
            }.let { DepositInfoList(it) })
        ))
    }
}
