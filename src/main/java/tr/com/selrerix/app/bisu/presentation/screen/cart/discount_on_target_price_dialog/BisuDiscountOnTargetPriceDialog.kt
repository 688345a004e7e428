/*
 * Shows a dialog built around a campaign from the view model, with a list of recommended products
 * that can be added to the cart. The proceed and close buttons each get a function object that
 * wraps this dialog, and those objects run checkout and pop the back stack. A ComposeView inside
 * the layout renders DiscountContent, which reads the view model's StateFlow and turns it into
 * product rows. The view model's priceState LiveData drives AnimateProgressFunction, and its
 * errorMessages events open a bottom sheet through ShowBottomSheetFunction.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import ixlato.mobi.waterboyandroid.R
import app.binding.ActionScreenBinding
import app.badge.ProductViewState
import cart.ui.ProductRow
import productlist.toProductViewItems
import productlist.withProductLoadingStates
import app.cart.state.UpdateQuantityFunction
import app.cart.state.AnimateProgressFunction
import discount.BaseDialog
import app.cart.state.ForceQuantityUpdateFunction
import app.cart.state.NavigateToLmdCategoriesFunction
import app.cart.state.PopBackStackFunction
import app.cart.state.ProceedCheckoutFunction
import app.cart.state.ShowBottomSheetFunction
import extensions.setDebouncedClickListener

class BisuDiscountOnTargetPriceDialog :
    BaseDialog<ActionScreenBinding>(R.layout.dialog_bisu_discount_on_target_price) {

    /**
     * The dialog is its own store owner, so the view model is created for this dialog alone and is
     * cleared with it.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * For a fragment owner the cast always succeeds, so its default extras and factory are used.
     */
    val viewModel: BisuDiscountOnTargetPriceViewModel by createViewModelLazy(
        viewModelClass = BisuDiscountOnTargetPriceViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = factoryProducer@{
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: return@factoryProducer defaultViewModelProviderFactory
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setDebouncedClickListener(
            ProceedCheckoutFunction(
                this
            )
        )
        binding.closeButton.setDebouncedClickListener(PopBackStackFunction(this))

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed. For a
            // fragment that is the view lifecycle, so a recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // DiscountContent sits in the companion object and has no instance access, so the
                // dialog and the view model are passed in explicitly.
                DiscountContent(dialog = this@BisuDiscountOnTargetPriceDialog, viewModel)
            }
        }

        viewModel.priceState.observeLiveData(AnimateProgressFunction(this))
        viewModel.errorMessages.observeEvent(ShowBottomSheetFunction(this))
    }

    companion object {
        @Composable
        fun DiscountContent(
            dialog: BisuDiscountOnTargetPriceDialog,
            model: BisuDiscountOnTargetPriceViewModel
        ) {

            // collectAsState recomposes this function each time the view model emits a new state
            // value.
            val state = model.state.collectAsState().value

            val list = state.recommendedProducts
            // While recommendedProducts is null, the row gets an empty list but still shows its
            // add-more entry.
            val products = if (list != null) {
                // Each product is paired with its cart quantity and its loading flag, in that
                // order, and then wrapped for display.
                list.toProductViewItems(state.cart).withProductLoadingStates(state.productLoadingStates).map {
                    ProductViewState(it)
                }
            } else
                emptyList()

            // Adding from zero and changing an existing quantity go through two separate function
            // objects around the same view model.
            ProductRow(
                productViewStateList = products,
                onAddMoreClick = NavigateToLmdCategoriesFunction(dialog),
                showAddMore = true,
                addMoreText = state.localized("bisu:minOrderAmountDialog:label:discoverMoreProducts"),
                onAddToCart = ForceQuantityUpdateFunction(model),
                onQuantityUpdate = UpdateQuantityFunction(model)
            )

        }
    }
}
