/*
 * Sets up rows of the repeat-order list the same way as RepeatOrderListSetup. Both bind the data,
 * keep a nested product adapter per order, refresh its list and route text and item clicks to
 * onRepeatOrderClick. The only differences are the listeners built for the repeat button and the
 * image. Calling this function on the fragment returns the lambda the list applies to each row
 * holder.
 */
package tr.com.selrerix.app.bisu.presentation.screen.repeat.order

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

fun BisuRepeatOrderFragment.RepeatOrderListSetupAlt(): BindingHolder<RepeatOrderItemViewData, OrderDetailBinding2>.() -> Unit {
    return {
        binder = { viewData ->
            with(binding) {
                setOrder(viewData)
                // Pushes the pending binding values to the views immediately, before the product
                // list below is submitted.
                executePendingBindings()
                
                // Setup nested RecyclerView for products
                val recyclerView = this.recycler
                // Created on the holder's first bind and again whenever the row is bound to a
                // different order, whose product taps then open that order.
                if (recyclerView.adapter == null || recyclerView.tag != viewData.order) {
                    // The tag lets the next bind tell whether the row still shows the same order.
                    // The != check above compares orders with equals.
                    recyclerView.tag = viewData.order
                    recyclerView.adapter = BindingListAdapter(
                        R.layout.item_bisu_repeat_order_product,
                        ProductItemSetup(this@RepeatOrderListSetupAlt, viewData.order)
                    )
                }
                
                @Suppress("UNCHECKED_CAST")
                val adapter = recyclerView.adapter as BindingListAdapter<BisuRepeatOrderProductViewData, ImageItemBinding>
                // Submitted on every bind, whether or not the adapter was replaced just above.
                adapter.submitList(viewData.buildProducts())
                repeatButton.setOnClickListener(
                    com.ixrefen.widget.adaptor.k_2(viewData, 4, this@RepeatOrderListSetupAlt)
                )

                image.setOnClickListener(
                    com.ixrefen.widget.view.c_2(viewData, 7, this@RepeatOrderListSetupAlt)
                )
                // These closures capture the viewData of this bind, so a recycled row opens the
                // order it currently shows.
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
        // Uses the clicked item's own order, so this handler does not depend on the last bind.
        onItemClick {
            onRepeatOrderClick(it.order)
        }
    }
}
