/*
 * Runs the cart screen: a RecyclerView of cart brand rows, a Compose row of recommended products,
 * a checkout footer and buttons that open the categories deep link. onViewCreated wires the views,
 * registers fragment-result listeners under this destination's id, starts the initial cart load
 * and attaches one handler object per view-model stream. BisuCartViewModel holds the shared state:
 * the Compose row reads its uiState, clicks call back into it, and onPause resets its transient
 * state. Navigation builds deep-link URIs from string resources, and the view model's current
 * service picks the product-detail template.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.cart

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import app.badge.ProductViewState
import app.binding.CartItemBinding
import app.binding.CartScreenBinding
import app.context.AppContextProvider
import app.util3.setPayloadAnimator
import cart.ui.AddressLocationDialogAction
import cart.ui.ApplyCampaignHandler
import cart.ui.BisuCartItemViewData
import cart.ui.CartActionClickListener
import cart.ui.CartDialogLambda
import cart.ui.CartFooterClickLambda
import cart.ui.CartInitSuspendLambda
import cart.ui.CartItemDiffCallback
import cart.ui.CartViewStateObserver
import cart.ui.ContainOnlyDepositWarningAction
import cart.ui.DepositWizardNavigator
import cart.ui.HiltFragmentBase
import cart.ui.NavigateToCheckoutAction
import cart.ui.NavigateToDiscountTargetPriceRef
import cart.ui.NavigateToDiscountedProductDialogReference
import cart.ui.NavigateToSlotsRef
import cart.ui.OpenVendorsDeepLinkAction
import cart.ui.ProceedClickedDelegate
import cart.ui.ProceedClickedReference
import cart.ui.ProductRow
import cart.ui.RefreshCartAction
import cart.ui.ResetCartScreenAction
import cart.ui.ShowDeleteModeAction
import cart.ui.SlotSelectedReference
import cart.ui.StockOutBannerLambda
import cart.ui.StockOutRemovedDialogLambda
import ixlato.mobi.waterboyandroid.R
import navigation.FragmentResults
import productlist.toProductViewItems
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuCartFragment : HiltFragmentBase<CartScreenBinding>(R.layout.fragment_bisu_cart) {
    override val viewModel: BisuCartViewModel by viewModels()

    /**
     * Built lazily on first access from onViewCreated and held by the fragment instance, not the
     * view, so a recreated view gets the same adapter back; CartItemDiffCallback decides which
     * rows count as changed.
     */
    internal val brandAdapter by lazy {
        BindingAdapter<BisuCartItemViewData, CartItemBinding>(
            R.layout.item_bisu_cart_brand,
            CartItemDiffCallback(),
            BisuCartBinderInitializer(this@BisuCartFragment)
        )
    }

    /**
     * collectAsState recomposes this on every uiState emission. A null recommendedProducts becomes
     * an empty list, so ProductRow always gets a list. Each product is converted together with
     * state.cart before being wrapped in ProductViewState. Adding from the row always sends
     * quantity 1, while quantity changes pass the chosen value through the same view-model call.
     */
    @Composable
    fun renderContent(model: BisuCartViewModel) {
        val uiState = model.uiState.collectAsState()
        val state = uiState.value
        val recommendedProducts = state.recommendedProducts?.let { products ->
            products.toProductViewItems(state.cart).map { ProductViewState(it) }
        } ?: emptyList()
        ProductRow(
            productViewStateList = recommendedProducts,
            onAddToCart = { productId -> model.updateProductQuantity(1, productId) },
            onQuantityUpdate = { productId, quantity -> model.updateProductQuantity(quantity, productId) },
            onSelect = { productId -> navigateToProductDetail(productId) }
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause, so the view model's transient state is cleared each time the
        // screen leaves the foreground.
        viewModel.resetTransientState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.apply {
                adapter = brandAdapter
                setPayloadAnimator(null)
            }

            // The footer's proceed handler gets both the footer view and this fragment, so it can
            // read footer state and drive fragment navigation.
            cartFooter.onProceedClick = CartFooterClickLambda(
                footer = cartFooter,
                fragment = this@BisuCartFragment
            )

            contentLayout.setOnClickListener { viewModel.emitSlotDialogEvent() }
            cardView.setOnClickListener(CartActionClickListener(this@BisuCartFragment, 0))
            // Both empty-cart buttons lead to the same categories deep link.
            primaryButton.setOnClickListener { navigateToCategories() }
            secondaryButton.setOnClickListener { navigateToCategories() }

            composeView.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, tying it
                // to the fragment's view rather than to window attach and detach.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    renderContent(viewModel)
                }
            }
        }
        // Results are matched by this destination id plus a string key, and each key gets its own
        // handler wrapping the view model or the fragment.
        FragmentResults.setResultListener(this, R.id.bisuCartFragment, "selected_slot", SlotSelectedReference(viewModel))
        FragmentResults.setResultListener(this, R.id.bisuCartFragment, "proceed_checkout", ProceedClickedReference(viewModel))
        FragmentResults.setResultListener(
            this,
            R.id.bisuCartFragment,
            "apply_special_campaign_result",
            ApplyCampaignHandler(this@BisuCartFragment)
        )
        FragmentResults.setResultListener(this, R.id.bisuCartFragment, "proceed_checkout", ProceedClickedDelegate(viewModel))

        with(viewModel) {
            // Starts the initial cart load, alongside the observers below.
            launch { CartInitSuspendLambda(viewModel).invoke() }

            // Every stream below gets a handler holding this fragment, so each event reaches the
            // UI through the fragment's own methods.
            uiStateLiveData.observeLiveData(CartViewStateObserver(this@BisuCartFragment))
            slotLiveData.observeEvent(NavigateToSlotsRef(this@BisuCartFragment))
            navigateToDepositWizard.observeEvent(DepositWizardNavigator(this@BisuCartFragment))
            pricePairLiveData.observeEvent(CartDialogLambda(this@BisuCartFragment))
            addressLiveData.observeEvent(AddressLocationDialogAction(this@BisuCartFragment))
            navigateToCheckout.observeEvent(NavigateToCheckoutAction(this@BisuCartFragment))
            showContainOnlyDepositWarning.observeEvent(ContainOnlyDepositWarningAction(this@BisuCartFragment))
            showStockOutRemovedDialog.observeEvent(StockOutRemovedDialogLambda(this@BisuCartFragment))
            showStockOutBanner.observeEvent(StockOutBannerLambda(this@BisuCartFragment))
            noDefinitionSlotEvent.observeEvent(RefreshCartAction(this@BisuCartFragment))
            openVendors.observeEvent(OpenVendorsDeepLinkAction(this@BisuCartFragment))
            deliverySlotEvent.observeEvent(ResetCartScreenAction(this@BisuCartFragment))
            showDeleteMode.observeEvent(ShowDeleteModeAction(this@BisuCartFragment))
            campaignLiveData.observeEvent(NavigateToDiscountedProductDialogReference(this@BisuCartFragment))
            discountTargetCampaignLiveData.observeEvent(NavigateToDiscountTargetPriceRef(this@BisuCartFragment))
        }
    }

    /**
     * Public wrapper around the private navigateToCategories, called by handleLmdService in the
     * companion.
     */
    fun openCategories() = navigateToCategories()

    /** Opens [destination] (a deep link), as the shared click listeners name it. */
    fun openDestination(destination: Uri) = openUri(destination)

    // Named, so that the decompiled Java's static reads of `Companion` stay free for their own value.
    companion object Statics {
        const val INITIAL_INDEX = 0

        /** "Add more" of an LMD cart item outside delete mode: the categories. */
        @JvmStatic
        fun handleLmdService(fragment: BisuCartFragment) = fragment.openCategories()
    }

    /**
     * Reads the LMD categories link through AppContextProvider's context rather than the
     * fragment's own, then parses it with Uri.parse and opens it.
     */
    private fun navigateToCategories() {
        val context = AppContextProvider.context
        val urlString = context.resources.getString(R.string.deep_link_bisu_lmd_categories)
        val uri = Uri.parse(urlString)
        openUri(uri)
    }

    /**
     * Chooses the template by service: LMD uses the biri product link, LEGACY the other product
     * link, and any other service does nothing. String.replace fills every placeholder, so id "42"
     * turns each {id} into 42 and each {showBottomNavigation} into "false" before toUri.
     */
    fun navigateToProductDetail(id: String) {
        when (viewModel.getService()) {
            Service.LMD -> {
                val productDetailDeeplink = AppContextProvider.context.resources
                    .getString(R.string.deep_link_bisu_biri_product)
                    .replace("{id}", id)
                    .replace("{showBottomNavigation}", false.toString())
                    .toUri()
                openUri(productDetailDeeplink)
            }

            Service.LEGACY -> {
                val productDetailDeeplink = AppContextProvider.context.resources
                    .getString(R.string.deep_link_bisu_other_product)
                    .replace("{id}", id)
                    .replace("{showBottomNavigation}", false.toString())
                    .toUri()
                openUri(productDetailDeeplink)
            }

            else -> Unit
        }
    }
}
