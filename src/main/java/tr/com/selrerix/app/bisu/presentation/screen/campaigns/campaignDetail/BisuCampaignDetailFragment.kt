/*
 * Shows one campaign or announcement, chosen from the navigation arguments, as a toolbar, a
 * data-bound info list and a Compose product area. onCreate loads the item and writes it into the
 * view model's uiState. That one state reaches the info list as LiveData and the Compose content
 * as a StateFlow. Product actions go back to the view model, and its events are turned into
 * navigation here.
 */
package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.ScreenBinding2
import extensions.launchDefault
import app.campaign.detail.BaseBindingFragment
import app.campaign.detail.CampaignDetailEvents
import app.campaign.detail.CampaignDetailFragmentArgs
import app.campaign.detail.CampaignProducts
import kotlinx.coroutines.flow.update
import provider.AppContextProvider
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.core.domain.model.CampaignType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuCampaignDetailFragment : BaseBindingFragment<ScreenBinding2>(R.layout.fragment_bisu_campaign_detail) {

  override val viewModel: BisuCampaignDetailViewModel by viewModels()

  private val navigationViewModel by activityViewModels<MainNavigationViewModel>()

  private val navArgs: CampaignDetailFragmentArgs by navArgs()

  /**
   * When both ids are present campaignId wins, so the item is treated as a campaign; with neither,
   * the first access throws IllegalStateException.
   */
  private val campaignType: CampaignType by lazy {
    when {
      navArgs.campaignId != null -> CampaignType.CAMPAIGN
      navArgs.announcementId != null -> CampaignType.ANNOUNCEMENT
      else -> error("Either campaignId or announcementId should be provided")
    }
  }

  /**
   * Uses the same precedence as campaignType, so the id always matches the chosen type.
   */
  private val campaignId: String by lazy {
    navArgs.campaignId ?: navArgs.announcementId
    ?: error("Either campaignId or announcementId should be provided")
  }

  private val infoAdapter by lazy {
    BindingAdapter(R.layout.item_campaign_info, CampaignDetailConfigurator(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading the lazy values here validates the arguments in onCreate, so a missing id fails at
    // once rather than inside the launched block.
    val type = campaignType
    val id = campaignId
    viewModel.launchDefault {
      val campaign = when (type) {
        CampaignType.CAMPAIGN -> viewModel.getCampaignUseCase(id)
        CampaignType.ANNOUNCEMENT -> viewModel.getAnnouncementUseCase(id)
      }
      // Only the campaign field is replaced, so the cart and subcity written by the view model's
      // own collectors are kept.
      viewModel.uiState.update { it.copy(campaign = campaign) }
    }
  }

  override fun onResume() {
    super.onResume()
    tracker.dispatch(CampaignDetailEvents.screenViewEvent)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.apply {
      title = when (campaignType) {
        CampaignType.CAMPAIGN -> localized.localize("bisu:campaignDetail:label:title")
        CampaignType.ANNOUNCEMENT -> localized.localize("bisu:announcementDetail:label:title")
      }
      setNavigationOnClickListener { onBackPress() }
      setOnMenuItemClickListener { menuItem -> onOptionsItemSelected(menuItem) }
    }
    binding.listView.adapter = infoAdapter
    binding.composeContainer.apply {
      // Ties the composition to the fragment's view lifecycle, so it is disposed when the view is
      // destroyed even if the fragment itself stays in the back stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent { ScreenContent(viewModel) }
    }
    // Until the load completes, campaign is null and an empty list is submitted.
    observe(viewModel.state) { state -> infoAdapter.submitList(state.campaign?.infos.orEmpty()) }
    observeEvent(viewModel.addToCartEvents) { (productId, quantity) -> onProductAdded(productId, quantity) }
    // The quantity is ignored; only the product id decides which brand services are shown.
    observeEvent(viewModel.quantityEvents) { (productId, _) -> showBrandServices(productId) }
    observeEvent(viewModel.navigationEvents) { navigationViewModel.navigateToHome() }
  }

  @Composable
  fun ScreenContent(viewModel: BisuCampaignDetailViewModel) {
    // collectAsState recomposes CampaignProducts on each new value of the shared uiState.
    val state = viewModel.stateFlow.collectAsState()
    CampaignProducts(
      data = state.value,
      onClickAddToCart = viewModel::onAddToCart,
      onUpdateQuantity = viewModel::onUpdateQuantity,
      onProductClicked = ::navigateToProductDetail,
    )
  }

  //---------------------------------------------------------------
  // region Navigation
  //---------------------------------------------------------------

  private fun navigateToProductDetail(productId: String) {
    // Reads the latest LiveData value; if nothing is loaded yet or the service is neither LMD nor
    // LEGACY, the tap does nothing.
    when (viewModel.state.value?.campaign?.service) {
      Service.LMD -> {
        // Both branches fill the same placeholders: {id} becomes the product id and
        // {showBottomNavigation} becomes "true", so productId "42" puts 42 where {id} stood.
        val uri = AppContextProvider.getContext().resources.getString(R.string.deep_link_bisu_biri_product)
          .replace("{id}", productId)
          .replace("{showBottomNavigation}", true.toString())
        openUri(uri.toUri())
      }
      Service.LEGACY -> {
        val uri = AppContextProvider.getContext().resources.getString(R.string.deep_link_bisu_other_product)
          .replace("{id}", productId)
          .replace("{showBottomNavigation}", true.toString())
        openUri(uri.toUri())
      }
      else -> {}
    }
  }

  //---------------------------------------------------------------
  // endregion
  //---------------------------------------------------------------
}
