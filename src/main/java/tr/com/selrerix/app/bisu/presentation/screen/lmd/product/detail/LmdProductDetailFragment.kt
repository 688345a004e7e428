package tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.m2_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import productdetail.support.BaseLmdProductDetailFragment
import com.google.android.material.snackbar.Snackbar
import app.binding.ProductDetailBinding
import extensions.unboxOrZero
import app.badge.ButtonSize
import app.badge.QuantityStepper
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class LmdProductDetailFragment : BaseLmdProductDetailFragment<ProductDetailBinding>(R.layout.fragment_bisu_product_detail) {
    /**
     * Scoped to this fragment, so the product state is dropped when the fragment is finally
     * destroyed.
     */
    override val productViewModel: LmdProductDetailViewModel by viewModels<LmdProductDetailViewModel>()

    /**
     * Scoped to the activity, so this instance is shared with the other fragments it hosts.
     */
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    companion object{
        const val NO_FLAGS = 0


        @Composable
        fun ProductDetailContent(productDetailFragment: LmdProductDetailFragment, viewModel: LmdProductDetailViewModel){
            val uiState by viewModel.productState.collectAsState()
            // With no cart entry the stepper shows a count of zero.
            val productQuantity = uiState.cartProduct?.cartQuantity.unboxOrZero()
            val buttonLabel = uiState.buttonLabel()

            QuantityStepper(
                count = productQuantity,
                text = uiState.product?.id.toString(),
                size = ButtonSize.LARGE,
                label = buttonLabel,
                showLabel = uiState.product?.isStockOut != true,
                // The pending quantity being above or below the current one selects which side shows loading
                loadingStart = uiState.product?.loadingState != null && uiState.product?.loadingState!!.targetQuantity > uiState.product?.quantity!!,
                loadingEnd = uiState.product?.loadingState != null && uiState.product?.loadingState!!.targetQuantity < uiState.product?.quantity!!,
                onIncrement = {
                    viewModel.incrementCount()
                },
                onDecrement = {
                    viewModel.decrementCount()
                }
            )
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            setViewCompositionStrategy(m2_2.b_2.a)
            setContent {
                ProductDetailContent(this@LmdProductDetailFragment, productViewModel)
            }
        }


        with(productViewModel) {

            // Data-bound views read the same state as the Compose stepper, through its LiveData
            // form.
            observeLiveData(sharedState) { viewData -> binding.viewData = viewData }

            // The pair holds the message and a Snackbar length such as Snackbar.LENGTH_SHORT.
            observeEvent(errorMessages) { (message, duration) ->
                Snackbar.make(binding.root, message, duration).show()
            }

            observeEvent(snackbarMessages) { (message, duration) ->
                Snackbar.make(binding.root, message, duration).show()
            }

            // Any event closes this screen; the Unit payload carries nothing.
            observeEvent(events) { findNavController().popBackStack() }

      }

        val toolbar = binding.toolbar
        // The toolbar's back arrow pops one destination, the same as a close event.
        toolbar.setNavigationOnClickListener { toolbar.findNavController().popBackStack() }
    }
}
