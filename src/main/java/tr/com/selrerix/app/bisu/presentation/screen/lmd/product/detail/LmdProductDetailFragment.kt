/*
 * Shows one product's detail screen. The layout's compose view hosts a quantity stepper that reads
 * the view model's product state. The fragment observes the view model's shared state, error and
 * snackbar events and guest events, and passes each to a helper that updates the view, shows a
 * sheet or dialog, or navigates. The view model is scoped to this fragment, while the navigation
 * view model is scoped to the activity and so is shared with the activity's other screens. All
 * observers are registered after the base class's onViewCreated has run.
 */
package tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.navigation.BisuDirections
import productdetail.support.AddToCartReference
import productdetail.support.BaseLmdProductDetailFragment
import productdetail.support.BottomSheetShower
import productdetail.support.BrandServiceDialogShower
import productdetail.support.NavigateUpClickListener
import productdetail.support.ProductDetailFragmentHost
import productdetail.support.UpdateQuantityReference
import productdetail.support.ViewStateObserver
import app.binding.ProductDetailBinding
import app.util3.unboxOrZero
import app.badge.ButtonSize
import app.badge.QuantityStepper
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class LmdProductDetailFragment : BaseLmdProductDetailFragment<ProductDetailBinding>(R.layout.fragment_bisu_product_detail) {
    override val viewModel: LmdProductDetailViewModel by viewModels<LmdProductDetailViewModel>()

    internal val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    companion object{
        const val NO_FLAGS = 0


        @Composable
        fun ProductDetailContent(productDetailFragment: LmdProductDetailFragment, viewModel: LmdProductDetailViewModel){
            // collectAsState recomposes this content each time productState emits, so the
            // quantity, label and flags below follow the latest state.
            val uiState by viewModel.productState.collectAsState()
            val productQuantity = unboxOrZero(uiState.cartProduct?.quantity)
            val buttonLabel = uiState.getButtonLabel()
            // With a loading state of 3 and a current quantity of 2, the stepper gets canIncrease
            // true and canDecrease false. With no update under way, both are false. A null product
            // leaves the stepper enabled and turns the product id into the string "null".
            val product = uiState.product

            // The requested quantity of an update under way is compared with the current quantity
            // to show the spinner on the side that was tapped.
            QuantityStepper(
                productId = product?.id.toString(),
                size = ButtonSize.LARGE,
                quantity = productQuantity,
                text = buttonLabel,
                enabled = product?.isStockOut != true,
                canIncrease = product?.loadingState != null && product.loadingState.value > product.getQuantity(),
                canDecrease = product?.loadingState != null && product.loadingState.value < product.getQuantity(),
                onRemove = AddToCartReference(viewModel),
                onQuantityUpdate = UpdateQuantityReference(viewModel)
            )
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment and is built again for each new
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductDetailFragmentHost(this@LmdProductDetailFragment)()
            }
        }


        // These observers are set up on each view creation and feed the view-bound helpers below.
        with(viewModel) {

            sharedState.observeLiveData(ViewStateObserver(this@LmdProductDetailFragment))

            errorMessages.observeEvent(BottomSheetShower(this@LmdProductDetailFragment))

            snackbarMessages.observeEvent(BrandServiceDialogShower(this@LmdProductDetailFragment))

            // A guest's attempt to change the cart sends the user to the auth graph.
            events.observeEvent { openUrl(BisuDirections.ActionGlobalBisuAuthGraph()) }

      }

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(NavigateUpClickListener(toolbar, 0))
    }
}
