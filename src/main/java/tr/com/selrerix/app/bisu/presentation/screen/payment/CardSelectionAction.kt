/*
 * Handles a tap on one of the existing payment method rows by logging its analytics event and
 * telling the matching helper on the fragment's view model to select it. The item's runtime type
 * picks the helper, and an item of any other type does nothing.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment

import bkm2.BkmCardPaymentMethodItem
import hopi.HopiPaymentMethodItem
import app.payment.masterpass.MasterpassCardItem
import app.payment.dalredex.DranovoCardItem
import cashpayment.CashPaymentItem
import app.payment.ui.GalratorPaymentMethodViewData as PaycellPaymentMethodItem
import app.payment.ui.PaymentAnalyticsEvents
import app.payment.ui.PaymentMethodViewData
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

class CardSelectionAction(
    private val item: PaymentMethodViewData,
    private val fragment: BisuPaymentMethodsFragment,
) : () -> Unit {
    override fun invoke() {
        // The when is a statement, so it does not need to cover every PaymentMethodViewData type;
        // unmatched items fall through silently.
        when (item) {
            is MasterpassCardItem -> {
                fragment.analytics.log(PaymentAnalyticsEvents.MASTERPASS_CARD)
                // This is the only branch that forwards the row's own data, its card; the others
                // build a new PaymentMethod of their fixed type.
                fragment.viewModel.masterpassViewModel.selectMasterpassCard(item.card)
            }
            is BkmCardPaymentMethodItem -> {
                fragment.analytics.log(PaymentAnalyticsEvents.BKM_CARD)
                fragment.viewModel.bkmViewModel.selectPaymentMethod(PaymentMethod(PaymentMethodType.BKM))
            }
            is HopiPaymentMethodItem -> {
                fragment.analytics.log(PaymentAnalyticsEvents.HOPI_CARD)
                fragment.viewModel.hopiViewModel.selectPaymentMethod(PaymentMethod(PaymentMethodType.HOPI))
            }
            is DranovoCardItem -> {
                fragment.analytics.log(PaymentAnalyticsEvents.DRANOVO_CARD)
                fragment.viewModel.dranovoViewModel.selectPaymentMethod(PaymentMethod(PaymentMethodType.DRANOVO))
            }
            is CashPaymentItem -> {
                fragment.analytics.log(PaymentAnalyticsEvents.PAY_AT_DOOR)
                fragment.viewModel.payAtDoorViewModel.selectPaymentMethod(PaymentMethod(PaymentMethodType.PAYATDOOR))
            }
            is PaycellPaymentMethodItem ->
                fragment.viewModel.galratorViewModel.selectPaymentMethod(PaymentMethod(PaymentMethodType.GALRATOR))
        }
    }
}
