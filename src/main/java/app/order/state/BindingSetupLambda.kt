/*
 * Configures one row holder of the past-order list. The bind step writes each incoming view data
 * item into the row's data binding. The click handler passes this fragment and order to the
 * fragment's static dispatchOrder.
 */
package app.order.state

import app.binding.ImageItemBinding
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BindingSetupLambda(@JvmField val fragment: BisuRepeatOrderFragment, @JvmField val order: Order) :
    Lambda<Unit>(1), (BindingHolder<RepeatOrderProductViewData, ImageItemBinding>) -> Unit {
    override operator fun invoke(holder: BindingHolder<RepeatOrderProductViewData, ImageItemBinding>) {
        holder.bindViewData = { viewData ->
            val binding = holder.binding
            binding.setItem(viewData)
            binding.executePendingBindings()
        }
        // The click uses the order given to the constructor, not the view data bound later, so
        // each holder needs its own instance.
        holder.setOnClick { _ -> BisuRepeatOrderFragment.dispatchOrder(fragment, order) }
    }
}
