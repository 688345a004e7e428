/*
 * Holds the target-price dialog's state in one MutableStateFlow, which is also exposed as a
 * read-only StateFlow and as LiveData. The init block checks the navigation arguments in
 * SavedStateHandle and fails fast when they are wrong. It then builds the initial state around the
 * campaign and only after that starts the product fetch and two cart collectors. Quantity changes
 * from the dialog go through observeProductPrice, whose failures are handed to
 * UpdateQuantityErrorHandler, or through forceUpdateQuantityOf.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.repository.CartRepository
import app.ui.base2.BaseScreen
import app.domain.cart.EmptyCartUseCase
import app.cart.state.BisuDiscountOnTargetPriceViewData
import app.cart.state.LocalizeFunction
import app.cart.state.ProductLoadingStatesCollector
import app.cart.state.UpdateQuantityErrorHandler
import app.cart.state.fetchRecommendedProducts
import app.cart.state.forceUpdateQuantity
import app.cart.state.observeCartChanges
import app.cart.state.updateQuantityRequest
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
import tr.com.selrerix.app.core.domain.model.Campaign
import app.domain.cart.GetRecommendedProductsUseCase
import app.domain.cart.UpdateCartProductUseCase
import java.io.Serializable

class BisuDiscountOnTargetPriceViewModel(
    cartUseCase: CartRepository,
    val repository: EmptyCartUseCase,
    val updateProductQuantityUseCase: UpdateCartProductUseCase,
    val getRecommendedProductsUseCase: GetRecommendedProductsUseCase,
    localized: LocalizationHelper,
    converter: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) :
    BaseScreen() {

    /**
     * A plain constructor parameter can only be read during initialization, so it is stored to
     * stay reachable afterwards.
     */
    internal val localized: LocalizationHelper = localized

    /**
     * All three state fields are assigned before any coroutine is started below, so the started
     * work never sees them unset.
     */
    val _state: MutableStateFlow<BisuDiscountOnTargetPriceViewData>
    val state: StateFlow<BisuDiscountOnTargetPriceViewData>

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val priceState: LiveData<BisuDiscountOnTargetPriceViewData>

    val errorMessages: LoadingObserver<Pair<String, Int>>

    init {
        // Navigation arguments read from the saved state
        if (savedStateHandle.contains("showBottomNavigation")) {
            savedStateHandle.get<Boolean>("showBottomNavigation")
                ?: throw IllegalArgumentException("Argument \"showBottomNavigation\" of type boolean does not support null values")
        }
        if (!savedStateHandle.contains("campaign")) {
            throw IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue")
        }
        // A type check on Campaign, independent of the stored value: without Parcelable or
        // Serializable it cannot be held in a SavedStateHandle.
        if (!Parcelable::class.java.isAssignableFrom(Campaign::class.java) &&
            !Serializable::class.java.isAssignableFrom(Campaign::class.java)
        ) {
            throw UnsupportedOperationException(
                Campaign::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null is rejected just like a missing key.
        val campaign = savedStateHandle.get<Campaign>("campaign")
            ?: throw IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value")

        // The first emission holds the campaign, an empty map, the localizer and three nulls.
        _state = MutableStateFlow(
            BisuDiscountOnTargetPriceViewData(null, null, campaign, null, emptyMap(), LocalizeFunction(this))
        )
        state = _state.asStateFlow()
        priceState = _state.asLiveData()
        errorMessages = LoadingObserver()

        launch { fetchRecommendedProducts() }
        // flowOn moves only the upstream cart events onto the given dispatcher. The onEach after
        // it runs in viewModelScope's context.
        cartUseCase.cartEvents
            .flowOn(converter)
            .onEach { observeCartChanges(it) }
            .launchIn(viewModelScope)
        // The quantities still on their way to the server mark their products as loading.
        cartUseCase.cartState
            .onEach { ProductLoadingStatesCollector(it, this).update() }
            .launchIn(viewModelScope)
    }

    fun observeProductPrice(
        quantity: Int,
        productId: String
    ): Job {
        // The first lambda passes its argument, with the product id and requested quantity, to
        // UpdateQuantityErrorHandler. The returned Job lets the caller cancel or wait for this one
        // request.
        return launch(
            { UpdateQuantityErrorHandler(this, productId, quantity).invoke(it) }
        ) {
            updateQuantityRequest(productId, quantity)
        }
    }

    /**
     * The product is of another brand than the cart's: the cart is emptied first, then the
     * product is added (the add-product sheet's confirm button).
     */
    fun forceUpdateQuantityOf(productId: String, quantity: Int) = launch {
        // Unlike observeProductPrice, no error handler is given to launch here.
        forceUpdateQuantity(productId, quantity)
    }
}
