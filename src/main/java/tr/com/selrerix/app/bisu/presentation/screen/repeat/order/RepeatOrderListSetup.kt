/*
 * Builds the setup applied to each row holder of the repeat-order list. The setup installs a
 * binder that runs on every bind, plus an item-click handler. Each bind writes the row data into
 * the binding and keeps one nested product adapter per bound order. It then refreshes that
 * adapter's list and registers the row's click listeners again, so they use the current order.
 */
package tr.com.selrerix.app.bisu.presentation.screen.repeat.order

import click.ClickHandler
import extensions.setDebouncedClickListener
import app.binding.ImageItemBinding
import tr.com.selrerix.app.library.android.helper.BindingListAdapter
import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.OrderDetailBinding2
import app.order.state.BindingSetupLambda as ProductItemSetup
import app.order.state.binder
import app.order.state.onItemClick
import app.order.state.RepeatOrderItemViewData
import ixlato.mobi.waterboyandroid.R

fun BisuRepeatOrderFragment.RepeatOrderListSetup(): BindingHolder<RepeatOrderItemViewData, OrderDetailBinding2>.() -> Unit {
    return {
        binder = { viewData ->
            with(binding) {
                setOrder(viewData)
                // Flushes the data binding now, so the row's views show this order before the
                // nested list is filled.
                executePendingBindings()
                
                // Setup nested RecyclerView for products
                val recyclerView = this.recycler
                // The product adapter is created on the holder's first bind and again whenever the
                // row is bound to a different order; otherwise only its list changes.
                if (recyclerView.adapter == null || recyclerView.tag != viewData.order) {
                    recyclerView.tag = viewData.order
                    recyclerView.adapter = BindingListAdapter(
                        R.layout.item_bisu_repeat_order_product,
                        ProductItemSetup(this@RepeatOrderListSetup, viewData.order)
                    )
                }
                
                // The cast holds because the only adapter this binder sets on the RecyclerView is
                // a BindingListAdapter of product items.
                @Suppress("UNCHECKED_CAST")
                val adapter = recyclerView.adapter as BindingListAdapter<BisuRepeatOrderProductViewData, ImageItemBinding>
                // Runs on every bind, so a row that keeps its adapter for the same order still
                // gets that order's current product list.
                adapter.submitList(viewData.buildProducts())
                
                repeatButton.setOnClickListener(
                    com.ixrefen.widget.view.e_2(viewData, 5, this@RepeatOrderListSetup)
                )
                
                image.setOnClickListener(ClickHandler(20, this@RepeatOrderListSetup))
                // Click listeners for the address, vendor and date texts
                textViewAddressName.setDebouncedClickListener {
                    onRepeatOrderClick(viewData.order)
                }
                textViewVendorName.setDebouncedClickListener {
                    onRepeatOrderClick(viewData.order)
                }
                textViewOrderDate.setDebouncedClickListener {
                    onRepeatOrderClick(viewData.order)
                }
            }
        }
        // Registered with the holder setup, not per bind. The handler receives the clicked item as
        // it.
        onItemClick {
            onRepeatOrderClick(it.order)
        }
    }
}
