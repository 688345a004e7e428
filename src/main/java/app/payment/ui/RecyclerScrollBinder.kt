/*
 * A callback on a RecyclerView that refills the fragment's payment methods list from the view
 * data's selectable entries.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

internal class RecyclerScrollBinder(
    private val fragment: BisuPaymentMethodsFragment,
    private val adapterBinder: BisuPaymentMethodsViewData,
) : Function1<RecyclerView, Unit> {

    override operator fun invoke(it: RecyclerView) {
        // Entries that are not PaymentMethodViewData are dropped before submitting, so only those
        // rows reach this adapter.
        fragment.paymentMethodsAdapter.submitList(adapterBinder.getSelectableHelperData().filterIsInstance<PaymentMethodViewData>())
    }
}
