package tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import app.domain.cart.EmptyCartUseCase
import data.SubcityDataSource
import app.cart.state.DiscountDialogViewData
import app.cart.state.FetchRecommendedProductsContinuation
import discount.LocalizedTextFunction
import app.cart.state.ObserveCartChangesContinuation
import app.cart.state.ProductLoadingStatesCollector
import app.cart.state.UpdateQuantityErrorHandler
import app.cart.state.UpdateQuantityRequest
import event.LoadingObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.LocalizationHelper
import scope.launchDefault
import tr.com.selrerix.app.core.domain.model.Campaign
import usecase.CartProductsUseCase
import app.domain.cart.GetRecommendedProductsUseCase
import app.domain.cart.UpdateCartProductUseCase
import java.io.Serializable

class BisuDiscountOnTargetPriceViewModel(
    cartUseCase: EmptyCartUseCase,
    val recommendedProductsUseCase: UpdateCartProductUseCase,
    val getRecommendedProductsUseCase: GetRecommendedProductsUseCase,
    val cartProductsUseCase: CartProductsUseCase,
    val localized: LocalizationHelper,
    subcityUseCase: SubcityDataSource,
    converter: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) :
    BaseScreen() {

    val _state: MutableStateFlow<DiscountDialogViewData>
    val state: StateFlow<DiscountDialogViewData>

    val priceState: LiveData<DiscountDialogViewData>

    val errorMessages: LoadingObserver<Pair<String, Int>>

    /**
     * These checks run before any state exists, so a bad argument fails construction rather than
     * leaving a half-built view model.
     */
    init {
        // Navigation arguments read from the saved state
        if (savedStateHandle.contains("showBottomNavigation")) {
            // The value is discarded. This only rejects a stored null; a missing key is allowed.
            savedStateHandle.get<Boolean>("showBottomNavigation")
                ?: throw IllegalArgumentException("Argument \"showBottomNavigation\" of type boolean does not support null values")
        }
        if (!savedStateHandle.contains("campaign")) {
            throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
        }
        // This depends only on the Campaign type, not on the passed value, so it either always
        // passes or always throws.
        if (!Parcelable::class.java.isAssignableFrom(Campaign::class.java) &&
            !Serializable::class.java.isAssignableFrom(Campaign::class.java)
        ) {
            throw UnsupportedOperationException(
                Campaign::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null is rejected here.
        val campaign = savedStateHandle.get<Campaign>("campaign")
            ?: throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value")

        // Starts with campaign, an empty map and the localizer; the other fields are null.
        _state = MutableStateFlow(
            DiscountDialogViewData(null, null, campaign, null, emptyMap(), LocalizedTextFunction(this))
        )
        // state and priceState wrap the same flow, so the Compose content and the LiveData
        // observers see the same values.
        state = _state.asStateFlow()
        priceState = _state.asLiveData()
        errorMessages = LoadingObserver()

        // Work starts only after every property is assigned, because each continuation receives
        // this and may read those properties.
        launchDefault(
            FetchRecommendedProductsContinuation(
                this
            )
        )
        // Upstream work runs on converter. Collection is tied to viewModelScope and stops when the
        // view model is cleared.
        cartUseCase.observeCart()
            .flowOn(converter)
            .onEach(
                ObserveCartChangesContinuation(
                    this
                )
            )
            .launchIn(viewModelScope)
        subcityUseCase.observeSubcity()
            .flowOn(converter)
            .onEach(
                ProductLoadingStatesCollector(
                    this
                )
            )
            .launchIn(viewModelScope)
    }

    /**
     * Returns the launched Job. The error handler and the request get the same productId and
     * quantity.
     */
    fun observeProductPrice(
        quantity: Int,
        productId: String
    ): Job {
        return launch(
            UpdateQuantityErrorHandler(
                this,
                productId,
                quantity
            ),
            UpdateQuantityRequest(
                this,
                productId,
                quantity
            )
        )
    }
}
