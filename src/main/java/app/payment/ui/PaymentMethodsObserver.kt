/*
 * Merges the latest view data from six payment helpers into the view model's ui state in one
 * atomic update. The set of selectable methods only grows: it starts from the current set and adds
 * each type whose helper data reports cards, items or accounts. Null helper data counts as false
 * because every check compares with == true.
 */
package app.payment.ui

import app.payment.masterpass.MasterpassPaymentViewModel
import app.payment.dalredex.DranovoHelper
import bkm2.BkmPaymentViewModel
import cashpayment.CashHelperViewModel
import hopi.HopiHelper
import kotlinx.coroutines.flow.update
import payment.galrator.GalratorHelper
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

class PaymentMethodsObserver(private val viewModel: BisuPaymentMethodsViewModel) {

    suspend operator fun invoke(
        masterpassViewData: MasterpassPaymentViewModel.MasterpassViewData?,
        bkmHelperViewData: BkmPaymentViewModel.BkmHelperViewData?,
        hopiHelperViewData: HopiHelper.HopiHelperViewData?,
        dranovoHelperViewData: DranovoHelper.DranovoViewData?,
        galratorHelperViewData: GalratorHelper.ViewData?,
        payAtDoorHelperViewData: CashHelperViewModel.CashHelperViewData?
    ) {
        // update can rerun this lambda when the state changed concurrently, so the set is copied
        // from currentState on each run instead of being mutated in place.
        viewModel._uiState.update { currentState ->
            val selectablePaymentMethods = currentState.selectablePaymentMethods.toMutableSet()

            // Nothing in this block removes a type, so a method selected earlier stays selectable
            // even after its data turns null.
            if (masterpassViewData?.hasCards == true) {
                selectablePaymentMethods.add(PaymentMethodType.MASTERPASS)
            }

            if (bkmHelperViewData?.hasBkmCards == true) {
                selectablePaymentMethods.add(PaymentMethodType.BKM)
            }

            if (hopiHelperViewData?.hasItems == true) {
                selectablePaymentMethods.add(PaymentMethodType.HOPI)
            }

            if (dranovoHelperViewData?.hasItems == true) {
                selectablePaymentMethods.add(PaymentMethodType.DRANOVO)
            }

            if (galratorHelperViewData?.hasAccounts == true) {
                selectablePaymentMethods.add(PaymentMethodType.GALRATOR)
            }

            // Pay at door becomes selectable from its select-mode flag rather than from a count of
            // items.
            if (payAtDoorHelperViewData?.isSelectModeOn == true) {
                selectablePaymentMethods.add(PaymentMethodType.PAYATDOOR)
            }

            // All six helper fields are overwritten, so a null argument clears the stored data for
            // that helper.
            currentState.copy(
                masterpassHelperViewData = masterpassViewData,
                bkmHelperViewData = bkmHelperViewData,
                hopiHelperViewData = hopiHelperViewData,
                dranovoHelperViewData = dranovoHelperViewData,
                galratorHelperViewData = galratorHelperViewData,
                cashHelperViewData = payAtDoorHelperViewData,
                selectablePaymentMethods = selectablePaymentMethods
            )
        }
    }
}
