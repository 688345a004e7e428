/*
 * Keeps the detail screen state in one MutableStateFlow, which the fragment fills with the loaded
 * campaign and which init keeps in step with the cart and the current subcity. The same state is
 * offered as LiveData for the view-based list and as a StateFlow for Compose, and cart actions run
 * in viewModelScope through DatabaseCartRepository.
 */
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
import location.SubcityDataSource
import source.CartSource
import tracking.Tracker
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

/**
 * The two detail use cases are public because the fragment invokes them itself and writes the
 * result into uiState.
 */
class BisuCampaignDetailViewModel(
  val getCampaignUseCase: GetCampaignDetailUseCase,
  val getAnnouncementUseCase: GetAnnouncementDetailUseCase,
  cartSource: CartSource,
  private val subcityDataSource: SubcityDataSource,
  private val cartRepository: DatabaseCartRepository,
  private val preferences: UserPreferences,
  private val getLocalizedTextUseCase: LocalizationHelper,
  private val getAuthStatusUseCase: GetAuthStatusUseCase,
  defaultSubcityDataSource: SubcityDataSource,
  dispatcher: CoroutineDispatcher,
  tracker: Tracker,
  ) : BaseScreen() {

  val uiState = MutableStateFlow(
    CampaignDetailViewData(null, null, null, emptyList(), textLocalizer = { key -> getLocalizedTextUseCase(key) })
  )
  val state: LiveData<CampaignDetailViewData> = uiState.asLiveData()
  val stateFlow: StateFlow<CampaignDetailViewData> = uiState.asStateFlow()
  val addToCartEvents = LoadingObserver<Pair<String, Int>>()
  val quantityEvents = LoadingObserver<Pair<String, Int>>()
  val navigationEvents = SingleLiveEvent()

  /**
   * Both collectors run upstream on dispatcher for the view model's whole life, and each update
   * changes only its own field, so cart, subcity and campaign writes do not overwrite one another.
   */
  init {
    cartSource.observeCart()
      .flowOn(dispatcher)
      .onEach { cart -> uiState.update { it.copy(cart = cart) } }
      .launchIn(viewModelScope)
    defaultSubcityDataSource.observeSubcity()
      .flowOn(dispatcher)
      .onEach { subcity -> uiState.update { it.copy(subcity = subcity) } }
      .launchIn(viewModelScope)
  }

  fun onAddToCart(productId: String): Job = viewModelScope.launch {
    cartRepository.addProduct(productId)
  }

  /**
   * Besides the repository call, this posts productId to quantity to quantityEvents, which the
   * fragment observes to show brand services.
   */
  fun onUpdateQuantity(productId: String, quantity: Int): Job = launchWithErrorHandling(
    { cartRepository.updateQuantity(productId, quantity) },
    { quantityEvents.postValue(productId to quantity) },
  )
}
