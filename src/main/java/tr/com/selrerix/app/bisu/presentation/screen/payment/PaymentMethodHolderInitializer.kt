package tr.com.selrerix.app.bisu.presentation.screen.payment

import app.binding.AbstractDialogBinding
import app.payment.dalredex.changeDranovoCard
import app.payment.dalredex.DranovoCardItem
import app.payment.ui.PaymentAnalyticsEvents
import app.payment.ui.PaymentMethodViewData
import app.ui.AppUtils
import bkm2.BkmCardPaymentMethodItem
import bkm2.ChangeBkmCardCoroutine
import bkm2.ChangeBkmCardExceptionHandler
import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * Wires each payment method row on bind. The row click selects the method. The change button
 * starts a card change for BKM or Dranovo items.
 */
class PaymentMethodHolderInitializer(
    private val fragment: BisuPaymentMethodsFragment
) : Function1<BindingHolder<PaymentMethodViewData, AbstractDialogBinding>, Unit> {
    override fun invoke(holder: BindingHolder<PaymentMethodViewData, AbstractDialogBinding>) {
        holder.onBind = { item ->
            holder.binding.setViewModel(item)
            holder.binding.executePendingBindings()
            // The whole row selects the method only in select mode, while idle and not yet selected
            if (item.isSelected.not() && item.isProcessing.not() && item.isSelectModeOn) {
                AppUtils.setDebouncedClickListener(
                    view = holder.binding.root,
                    action = CardSelectionAction(item, fragment)
                )
            }

            if (item.isProcessing.not()) {
                // The change button is wired only while the item is idle. For item types other
                // than BKM and Dranovo, the click does nothing.
                AppUtils.setDebouncedClickListener(
                    view = holder.binding.buttonChange
                ) {
                    if (item is BkmCardPaymentMethodItem) {
                        fragment.analytics.log(PaymentAnalyticsEvents.changeBkmCardEvent)
                        val viewModel = fragment.viewModel
                        // requireContext throws if the fragment is detached when the click
                        // arrives.
                        val context = fragment.requireContext()
                        val bkmCardManager = viewModel.bkmViewModel
                        // Runs on the card manager's own scope and dispatcher, so the change is
                        // not tied to this row. ChangeBkmCardExceptionHandler receives any
                        // failure.
                        bkmCardManager.execute(
                            { ChangeBkmCardExceptionHandler(bkmCardManager)(it) },
                            { ChangeBkmCardCoroutine(bkmCardManager, context)() }
                        )
                    } else if (item is DranovoCardItem) {
                        fragment.analytics.log(PaymentAnalyticsEvents.changeDranovoCardEvent)
                        val viewModel = fragment.viewModel
                        val activity = fragment.requireActivity()
                        val dranovoCardManager = viewModel.dranovoViewModel
                        // Unlike the BKM path, no exception handler is passed. The coroutine is
                        // given the Activity rather than a Context.
                        dranovoCardManager.execute(
                            block = { dranovoCardManager.changeDranovoCard(activity) }
                        )
                    }
                }
            }
        }
    }
}
