package tr.com.selrerix.app.bisu.presentation.screen.cart.cart

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import animation.ItemAnimators
import ixlato.mobi.waterboyandroid.R
import cart.ui.AddressLocationDialogAction
import cart.ui.ApplyCampaignHandler
import cartui.BisuBaseFragment
import cart.ui.CartActionClickListener
import cart.ui.CartFooterClickLambda
import cart.ui.CartInitSuspendLambda
import cart.ui.CartItemDiffCallback
import cart.ui.CartViewStateObserver
import cart.ui.ContainOnlyDepositWarningAction
import cart.ui.DepositWizardNavigator
import cartui.FontName
import cart.ui.NavigateToCheckoutAction
import cart.ui.NavigateToDiscountTargetPriceRef
import cart.ui.NavigateToDiscountedProductDialogReference
import cart.ui.OpenVendorsDeepLinkAction
import cart.ui.ProceedClickedDelegate
import cart.ui.ProceedClickedReference
import cartui.ProductRow
import cart.ui.RefreshCartAction
import cart.ui.ResetCartScreenAction
import cart.ui.ShowDeleteModeAction
import cart.ui.SlotSelectedReference
import cart.ui.StockOutBannerLambda
import cart.ui.StockOutRemovedDialogLambda
import cartui.ToggleFlag
import context.AppContextProvider
import coroutine.launchDefault
import app.binding.CartScreenBinding
import navigation.setResultListener
import app.badge.ProductViewState
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuCartFragment : BisuBaseFragment<CartScreenBinding>(R.layout.fragment_bisu_cart) {
    override val viewModel: BisuCartViewModel by viewModels()

    private val brandAdapter by lazy {
        BindingAdapter(
            layout = R.layout.item_bisu_cart_brand,
            diffCallback = CartItemDiffCallback(),
            bindingInit = BisuCartBinderInitializer(this@BisuCartFragment)
        )
    }

    @Composable
    private fun renderContent(model: BisuCartViewModel) {
        val uiState = model.uiState.collectAsState()
        val state = uiState.value
        // Until recommendations arrive, the row gets an empty list instead of null.
        val recommendedProducts = state.recommendedProducts?.let { products ->
            up.k_2.f(products, state.cart).map { ProductViewState(it) }
        } ?: emptyList()
        ProductRow(
            products = recommendedProducts,
            addProductAction = { productId -> model.updateProductQuantity(1, productId) },
            onAddProduct = model::updateProductQuantity,
            onShowProductDetailClick = { productId -> navigateToProductDetail(productId) }
        )
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen turns delete mode off and clears the ticked products, so coming back
        // never shows a half-finished deletion.
        viewModel.resetTransientState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.apply {
                adapter = brandAdapter
                itemAnimator = ItemAnimators.PayloadItemAnimator(null)
            }

            cartFooter.onProceedClick = CartFooterClickLambda(
                cartFooter = cartFooter,
                fragment = this@BisuCartFragment
            )

            // Does nothing when no cart or address is loaded; see emitSlotDialogEvent.
            contentLayout.setOnClickListener { viewModel.emitSlotDialogEvent() }
            cardView.setOnClickListener(CartActionClickListener(fragment = this@BisuCartFragment))
            primaryButton.setOnClickListener { navigateToCategories() }
            secondaryButton.setOnClickListener { navigateToCategories() }

            composeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.b_2)
                setContent {
                    renderContent(viewModel)
                }
            }
        }
        // Each listener is bound to this destination's id and a string key. The key must match the
        // one the sending screen uses, or the result is never delivered.
        setResultListener(R.id.bisuCartFragment, "selected_slot", SlotSelectedReference(viewModel))
        setResultListener(R.id.bisuCartFragment, "proceed_checkout", ProceedClickedReference(viewModel))
        setResultListener(
            R.id.bisuCartFragment,
            "apply_special_campaign_result",
            ApplyCampaignHandler(this@BisuCartFragment)
        )
        // Registered under the same key and destination as the listener above.
        setResultListener(R.id.bisuCartFragment, "proceed_checkout", ProceedClickedDelegate(viewModel))

        with(viewModel) {
            // Starts the initial cart load on the default dispatcher, alongside the observers
            // below.
            launchDefault(CartInitSuspendLambda(viewModel, null))

            // The full UI state is observed continuously. The remaining streams are one-shot
            // events, so a dialog or navigation is not replayed after a configuration change.
            observeLiveData(uiStateLiveData, CartViewStateObserver(this@BisuCartFragment))
            observeEvent(slotLiveData, ToggleFlag(fragment = this@BisuCartFragment))
            observeEvent(navigateToDepositWizard, DepositWizardNavigator(fragment = this@BisuCartFragment))
            observeEvent(pricePairLiveData, FontName(fragment = this@BisuCartFragment))
            observeEvent(addressLiveData, AddressLocationDialogAction(fragment = this@BisuCartFragment))
            observeEvent(navigateToCheckout, NavigateToCheckoutAction(fragment = this@BisuCartFragment))
            observeEvent(
                showContainOnlyDepositWarning,
                ContainOnlyDepositWarningAction(fragment = this@BisuCartFragment)
            )
            observeEvent(showStockOutRemovedDialog, StockOutRemovedDialogLambda(fragment = this@BisuCartFragment))
            observeEvent(showStockOutBanner, StockOutBannerLambda(fragment = this@BisuCartFragment))
            observeEvent(noDefinitionSlotEvent, RefreshCartAction(fragment = this@BisuCartFragment))
            observeEvent(openVendors, OpenVendorsDeepLinkAction(fragment = this@BisuCartFragment))
            observeEvent(deliverySlotEvent, ResetCartScreenAction(fragment = this@BisuCartFragment))
            observeEvent(showDeleteMode, ShowDeleteModeAction(fragment = this@BisuCartFragment))
            observeEvent(
                campaignLiveData,
                NavigateToDiscountedProductDialogReference(fragment = this@BisuCartFragment)
            )
            observeEvent(
                discountTargetCampaignLiveData,
                NavigateToDiscountTargetPriceRef(fragment = this@BisuCartFragment)
            )
        }
    }

    /**
     * Both empty-cart buttons use this. The string comes from the application context, so it does
     * not depend on the fragment's own context.
     */
    private fun navigateToCategories() {
        val context = AppContextProvider.getContext()
        val urlString = context.resources.getString(R.string.deep_link_bisu_lmd_categories)
        val uri = Uri.parse(urlString)
        openUri(uri)
    }

    /**
     * Requires a loaded cart with a service set. Otherwise getService throws before any link is
     * built.
     */
    private fun navigateToProductDetail(id: String) {
        when (viewModel.getService()) {
            Service.LMD -> {
                // Both placeholders are filled by plain text replacement. For example, id "42"
                // goes into {id} and "false" into {showBottomNavigation}, so the detail screen
                // always opens without the bottom bar.
                val productDetailDeeplink = AppContextProvider.getContext().resources
                    .getString(R.string.deep_link_bisu_biri_product)
                    .replace("{id}", id)
                    .replace("{showBottomNavigation}", false.toString())
                    .toUri()
                openUri(productDetailDeeplink)
            }

            // Services other than these two open nothing.
            Service.LEGACY -> {
                val productDetailDeeplink = AppContextProvider.getContext().resources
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
