package tr.com.selrerix.app.bisu.presentation.screen.product.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.selrerix.productdetail.AddToCartReference
import app.selrerix.productdetail.BaseProductDetailFragment
import app.selrerix.productdetail.BrandDifferentServiceDialogLambda
import app.selrerix.productdetail.NavigateToMainLambda
import app.selrerix.productdetail.ProductViewStateHandler
import app.selrerix.productdetail.QuantityDialogLambda
import app.selrerix.productdetail.UpdateQuantityReference
import dagger.hilt.android.AndroidEntryPoint
import app.util3.unboxOrZero
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import app.badge.ButtonSize
import app.badge.QuantityStepper
import app.binding.ProductDetailBinding
@AndroidEntryPoint
class BisuProductDetailFragment :
    BaseProductDetailFragment<ProductDetailBinding>(R.layout.fragment_bisu_product_detail) {

    companion object {
        const val ZERO_VALUE = 0
    }

    override val viewModel: BisuProductDetailViewModel by viewModels()

    private val mainNavigationViewModel by activityViewModels<MainNavigationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // The composition is disposed with the fragment's view, so it does not outlive a view
            // destroyed while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ProductDetailScreen(viewModel)
            }
        }

        with(viewModel) {
            observeLiveData(viewStateLiveData, ProductViewStateHandler(this@BisuProductDetailFragment))

            observeEvent(quantityDialogEvent, QuantityDialogLambda(this@BisuProductDetailFragment))

            observeEvent(brandDifferentServiceEvent, BrandDifferentServiceDialogLambda(this@BisuProductDetailFragment))

            observeEvent(navigateToMainEvent, NavigateToMainLambda(this@BisuProductDetailFragment))
        }

        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets registered back callbacks intercept; nothing
            // happens once the fragment is detached from its activity.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    @Composable
    private fun ProductDetailScreen(model: BisuProductDetailViewModel) {
        val state = model.viewState.collectAsState()

        val quantity = state.value
            .cartProduct?.quantity.unboxOrZero()

        val buttonLabel = state.value.buttonLabel

        // A null product yields the string "null" here, not an empty id.
        val productId = (state.value.product?.id).toString()

        // The product's limit is compared against its current quantity to drive the stepper buttons
        val isQuantityIncrementVisible = state.value.product?.let { product ->
            product.loadingState?.let { it.value > product.currentQuantity() }
        } == true

        // The "== true" turns a missing product or loadingState into hidden. With a value of 5 and
        // a current quantity of 3, increment shows and decrement hides. When they are equal,
        // neither shows.
        val isQuantityDecrementVisible = state.value.product?.let { product ->
            product.loadingState?.let { it.value < product.currentQuantity() }
        } == true

        // A product that has not loaded yet counts as in stock, so the button stays active
        // meanwhile.
        val isRightButtonActive = state.value.product?.isStockOut != true

        QuantityStepper(
            null,
            productId,
            ButtonSize.LARGE,
            quantity,
            buttonLabel,
            isRightButtonActive,
            isQuantityIncrementVisible,
            isQuantityDecrementVisible,
            AddToCartReference(model),
            UpdateQuantityReference(model)
        )
    }
}
