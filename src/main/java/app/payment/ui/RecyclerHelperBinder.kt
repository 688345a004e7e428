/*
 * A callback on a RecyclerView that refills the fragment's add-payment-method list from the view
 * data's available items.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

internal class RecyclerHelperBinder(
    private val fragment: BisuPaymentMethodsFragment,
    private val adapterBinder: BisuPaymentMethodsViewData,
) : Function1<RecyclerView, Unit> {

    /**
     * The RecyclerView argument is unused, and the list comes only from adapterBinder.
     */
    override operator fun invoke(it: RecyclerView) {
        fragment.addPaymentMethodAdapter.submitList(adapterBinder.getAvailablePaymentMethodItems())
    }
}
