package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import announcement.GetAnnouncementDetailUseCase
import app.auth.usecase.GetAuthStatusUseCase
import app.ui.base2.BaseScreen
import campaign.GetCampaignDetailUseCase
import data.DatabaseCartRepository
import data.UserPreferences
import event.LoadingObserver
import app.campaign.detail.CampaignDetailViewData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.LocalizationHelper
import source.CartSource
import source.observeCart
import source.observeProductLoadingStates
import repository2.BisuCampaignDataSource
import app.campaign.detail.TextLocalizerLambda
import app.campaign.detail.forceUpdateQuantityCoroutine
import app.campaign.detail.observeProductLoadingStates
import app.campaign.detail.updateQuantityErrorCoroutine
import app.campaign.detail.updateQuantitySuspend
import tracking.Tracker
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

/**
 * The two use cases are public because the fragment calls them directly to load the campaign or
 * announcement.
 */
class BisuCampaignDetailViewModel(
  val getCampaignUseCase: GetCampaignDetailUseCase,
  val getAnnouncementUseCase: GetAnnouncementDetailUseCase,
  cartSource: CartSource,
  val cartRepository: DatabaseCartRepository,
  val preferences: UserPreferences,
  private val getLocalizedTextUseCase: LocalizationHelper,
  private val getAuthStatusUseCase: GetAuthStatusUseCase,
  dispatcher: CoroutineDispatcher,
  tracker: Tracker,
  /** The campaign's products (GET campaigns/{id}/products). */
  val storage: BisuCampaignDataSource,
  ) : BaseScreen() {

  /**
   * This one flow backs both state and stateFlow. Campaign, products, cart and loading states are filled
   * separately, each by its own copy, and begin null or empty.
   */
  val uiState = MutableStateFlow(
    CampaignDetailViewData(null, null, null, emptyMap(), TextLocalizerLambda(this))
  )
  val state: LiveData<CampaignDetailViewData> = uiState.asLiveData()
  val stateFlow: StateFlow<CampaignDetailViewData> = uiState.asStateFlow()
  val addToCartEvents = LoadingObserver<Pair<String, Int>>()
  val quantityEvents = LoadingObserver<Pair<String, Int>>()
  val navigationEvents = SingleLiveEvent()

  init {
    // flowOn moves only the upstream source onto dispatcher. onEach and the state updates run in
    // viewModelScope and stop when the view model is cleared.
    cartSource.observeCart()
      .flowOn(dispatcher)
      .onEach { cart -> uiState.update { it.copy(cart = cart) } }
      .launchIn(viewModelScope)
    cartSource.observeProductLoadingStates()
      .flowOn(dispatcher)
      .onEach { states -> observeProductLoadingStates(this@BisuCampaignDetailViewModel, states) }
      .launchIn(viewModelScope)
  }

  fun onAddToCart(productId: String): Job = viewModelScope.launch {
    app.campaign.detail.onAddToCart(this@BisuCampaignDetailViewModel, productId)
  }

  /**
   * The second block posts productId and quantity to quantityEvents, which the fragment uses to
   * show brand services.
   */
  fun onUpdateQuantity(productId: String, quantity: Int): Job = updateQuantity(quantity, productId)

  /** The names the detail's steps (app/campaign/detail) read the constructor's use cases by. */
  val campaignUseCase: GetCampaignDetailUseCase get() = getCampaignUseCase
  val announcementUseCase: GetAnnouncementDetailUseCase get() = getAnnouncementUseCase
  val authStatusUseCase: GetAuthStatusUseCase get() = getAuthStatusUseCase
  val localizedTextUseCase: LocalizationHelper get() = getLocalizedTextUseCase

  /**
   * Sets the product's quantity in the cart of the campaign's service. A refused update goes to
   * addToCartEvents, one that needs the other service's cart emptied first to quantityEvents.
   */
  fun updateQuantity(quantity: Int, itemId: String?): Job = launch(
    { updateQuantityErrorCoroutine(it, this, itemId, quantity) },
    { updateQuantitySuspend(this@BisuCampaignDetailViewModel, itemId!!, quantity) },
  )

  /** Empties the cart's service first, then sets the quantity (the user agreed in a dialog). */
  suspend fun updateQuantityCoroutine(productId: String, quantity: Int) =
    forceUpdateQuantityCoroutine(this, productId, quantity)
}
