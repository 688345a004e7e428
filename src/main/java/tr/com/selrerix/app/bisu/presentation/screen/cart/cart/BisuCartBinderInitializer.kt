package tr.com.selrerix.app.bisu.presentation.screen.cart.cart

import ixlato.mobi.waterboyandroid.R
import cart.ui.BisuCartItemViewData
import cart.ui.BisuCartProductViewData
import cart.ui.CartActionClickListener
import cart.ui.CartBindingInitializer
import cart.ui.CartButtonClickListener
import cart.ui.CartProductDiffCallback
import cart.ui.CartStateClickListener
import cart.ui.ReloadCartAction
import app.binding.CartItemBinding
import app.binding.CheckBoxRowBinding
import app.util3.setPayloadAnimator
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * Installs the bind logic for each cart item row. The same holder is reused for different items.
 */
class BisuCartBinderInitializer(private val fragment: BisuCartFragment) : Function1<BindingHolder<BisuCartItemViewData, CartItemBinding>, Unit> {
    override fun invoke(holder: BindingHolder<BisuCartItemViewData, CartItemBinding>) {
        // Runs on every bind, so all listeners and the nested list are set again from the current
        // item. If the item has no cart item or no items, null is submitted.
        holder.onBind = {
            holder.binding.setViewModel(it)
            holder.binding.executePendingBindings()
            // The vendor card of a water brand opens that vendor.
            holder.binding.itemCard.setOnClickListener { _ -> openVendor(it) }
            // The LMD logo opens the categories.
            holder.binding.minusButtonIcon.setOnClickListener(CartActionClickListener(fragment, 1))
            // Turns delete mode on, and off again.
            holder.binding.brandImage.setOnClickListener(CartStateClickListener(fragment, 1))
            holder.binding.productImage.setOnClickListener(CartButtonClickListener(fragment, 1))
            // In delete mode the button deletes the ticked products; otherwise it adds more.
            holder.binding.addProductButton.setOnClickListener { _ ->
                if (it.isDeleteProductsEnabled) ReloadCartAction(fragment).invoke() else addMoreProducts(it)
            }
            val optionsList = holder.binding.optionsList
            optionsList.setPayloadAnimator(null)
            if (optionsList.adapter == null) {
                // The nested adapter is created only once per holder and kept across rebinds, so
                // later binds just submit a new list.
                val diffCallback = CartProductDiffCallback()
                val binder = CartBindingInitializer(fragment)
                optionsList.adapter = BindingAdapter<BisuCartProductViewData, CheckBoxRowBinding>(
                    R.layout.item_bisu_cart_products,
                    diffCallback,
                    binder
                )
            }
            @Suppress("UNCHECKED_CAST")
            (optionsList.adapter as BindingAdapter<BisuCartProductViewData, CheckBoxRowBinding>).submitList(
                it.cartItem?.items?.map { product ->
                    BisuCartProductViewData(
                        product,
                        it.isDeleteProductsEnabled,
                        it.checkedDeleteProductIds.contains(product.id)
                    )
                }
            )
        }
    }

    /**
     * A water brand's products come from its vendor; LMD products from the categories.
     */
    private fun addMoreProducts(item: BisuCartItemViewData) {
        if (item.isLmd) fragment.openCategories() else openVendor(item)
    }

    private fun openVendor(item: BisuCartItemViewData) {
        val vendorId = item.cartItem?.vendor?.id ?: return
        val deepLink = fragment.requireContext().getString(R.string.deep_link_bisu_vendor)
            .replace("{vendorId}", vendorId)
            .replace("{showBottomNavigation}", false.toString())
        fragment.openUri(android.net.Uri.parse(deepLink))
    }
}
