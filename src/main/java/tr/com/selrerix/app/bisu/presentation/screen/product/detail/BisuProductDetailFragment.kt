/*
 * Renders a product detail screen with an add-to-cart quantity stepper, drawn in Compose inside a
 * data-binding layout. ProductDetailScreen reads the view model's state flow. onViewCreated wires
 * the same view model's LiveData state and one-shot events to handler objects built around this
 * fragment. Taps on the stepper return to the view model through reference objects, so state
 * changes come from the view model into both the Compose content and the observers.
 */
package tr.com.selrerix.app.bisu.presentation.screen.product.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.navigation.BisuDirections
import app.selrerix.productdetail.AddToCartReference
import app.selrerix.productdetail.HiltBindingFragment
import app.selrerix.productdetail.BrandDifferentServiceDialogLambda
import app.selrerix.productdetail.NavigateToMainLambda
import app.selrerix.productdetail.ProductScreenLambda
import app.selrerix.productdetail.ProductViewStateHandler
import app.selrerix.productdetail.QuantityDialogLambda
import app.selrerix.productdetail.UpdateQuantityReference
import app.util3.unboxOrZero
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import app.badge.ButtonSize
import app.badge.QuantityStepper
import app.binding.ProductDetailBinding

class BisuProductDetailFragment :
    HiltBindingFragment<ProductDetailBinding>(R.layout.fragment_bisu_product_detail) {

    companion object {
        const val ZERO_VALUE = 0

        @Composable
        fun ProductDetailScreen(fragment: BisuProductDetailFragment, model: BisuProductDetailViewModel) {
            val state = model.viewState.collectAsState()

            val quantity = unboxOrZero(state.value.cartProduct?.quantity)

            val buttonLabel = state.value.getButtonLabel()

            // Before the product loads, the null id becomes the text "null", because Kotlin's
            // toString on a null receiver returns that string.
            val productId = (state.value.product?.id).toString()

            // The requested quantity of an update under way is compared with the current quantity
            // to show the spinner on the side that was tapped.
            val isQuantityIncrementVisible = state.value.product?.let { product ->
                product.loadingState?.let { it.value > product.getQuantity() }
            } == true

            // With a quantity of 2, a loading value of 3 makes only the increment side true and a
            // value of 1 makes only the decrement side true. No loading state makes both false.
            val isQuantityDecrementVisible = state.value.product?.let { product ->
                product.loadingState?.let { it.value < product.getQuantity() }
            } == true

            // Only an explicit stock-out disables the button, so it stays enabled while the
            // product is still null.
            val isRightButtonActive = state.value.product?.isStockOut != true

            QuantityStepper(
                productId = productId,
                size = ButtonSize.LARGE,
                quantity = quantity,
                text = buttonLabel,
                enabled = isRightButtonActive,
                canIncrease = isQuantityIncrementVisible,
                canDecrease = isQuantityDecrementVisible,
                onRemove = AddToCartReference(model),
                onQuantityUpdate = UpdateQuantityReference(model)
            )
        }
    }

    override val viewModel: BisuProductDetailViewModel by viewModels()

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    internal val mainNavigationViewModel by activityViewModels<MainNavigationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // The composition is dropped with the fragment's view rather than with the fragment,
            // so a recreated view composes again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ProductScreenLambda(this@BisuProductDetailFragment)()
            }
        }

        with(viewModel) {
            viewStateLiveData.observeLiveData(ProductViewStateHandler(this@BisuProductDetailFragment))

            alertEvents.observeEvent(QuantityDialogLambda(this@BisuProductDetailFragment))

            toastEvents.observeEvent(BrandDifferentServiceDialogLambda(this@BisuProductDetailFragment))

            navigateToMainEvent.observeEvent(NavigateToMainLambda(this@BisuProductDetailFragment))

            // Each such event sends the user into the authentication graph.
            pendingAction.observeEvent { openUrl(BisuDirections.ActionGlobalBisuAuthGraph()) }
        }

        binding.toolbar.setNavigationOnClickListener {
            // Back goes through the activity's dispatcher, so any registered back callbacks get
            // the press first.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
