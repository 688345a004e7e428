package tr.com.selrerix.app.bisu.presentation.screen.cart.cart

import ixlato.mobi.waterboyandroid.R
import cart.ui.BisuCartItemViewData
import cart.ui.CartActionClickListener
import cart.ui.CartBindingInitializer
import cart.ui.CartButtonClickListener
import cart.ui.CartProductDiffCallback
import cart.ui.CartStateClickListener
import com.ixrefen.widget.adaptor.k_2
import com.ixrefen.widget.view.c_2
import app.binding.CartItemBinding
import app.binding.CheckBoxRowBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder
import tr.com.selrerix.app.library.android.helper.BindingListAdapter
import app.util3.RecyclerViewUtils

/**
 * Installs the bind logic for each cart item row. The same holder is reused for different items.
 */
class BisuCartBinderInitializer(private val fragment: BisuCartFragment) : Function1<BindingHolder<BisuCartItemViewData, CartItemBinding>, Unit> {
    override fun invoke(holder: BindingHolder<BisuCartItemViewData, CartItemBinding>) {
        // Runs on every bind, so all listeners and the nested list are set again from the current
        // item. If the item has no service or no items, null is submitted.
        holder.onBind = {
            holder.binding.viewModel = it
            holder.binding.executePendingBindings()
            holder.binding.cardViewVendor.setOnClickListener(c_2(it, 2, fragment))
            holder.binding.imageViewLmdLogo.setOnClickListener(CartActionClickListener(fragment, 1))
            holder.binding.buttonEmptyCart.setOnClickListener(CartStateClickListener(fragment, 1))
            holder.binding.buttonCancelEmptyCart.setOnClickListener(CartButtonClickListener(fragment, 1))
            holder.binding.buttonAddOrDeleteProducts.setOnClickListener(k_2(it, 2, fragment))
            val optionsList = holder.binding.optionsList
            RecyclerViewUtils.setPayloadAnimator(optionsList, null)
            if (optionsList.adapter == null) {
                // The nested adapter is created only once per holder and kept across rebinds, so
                // later binds just submit a new list.
                val diffCallback = CartProductDiffCallback()
                val binder = CartBindingInitializer(fragment)
                optionsList.adapter = BindingListAdapter(
                    R.layout.item_bisu_cart_products,
                    diffCallback,
                    binder
                )
            }
            (optionsList.adapter as BindingListAdapter<BisuCartProductViewData, CheckBoxRowBinding>).submitList(
                it.service?.items?.map { product ->
                    BisuCartProductViewData(
                        product = product,
                        isDeleteProductsEnabled = it.isDeleteProductsEnabled,
                        isChecked = it.checkedDeleteProductIds.contains(product.id)
                    )
                }
            )
        }
    }
}
