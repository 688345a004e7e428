/*
 * Shows the detail of a campaign or an announcement, chosen from the navigation arguments, and
 * lets the user act on its products. onCreate starts the data load in the view model.
 * onViewCreated wires the toolbar, the info list and a Compose product list, then subscribes to
 * the view model's state and one-off events. Adding to cart and quantity changes go to the view
 * model, and the events it sends back open a sheet, a dialog or a link. The type and id are fixed
 * once from the arguments and reused by the load, the title and tracking.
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
import presentation.base.launchDefault
import app.campaign.detail.BaseBindingFragment
import app.campaign.detail.CampaignDetailEvents
import app.campaign.detail.CampaignDetailFragmentArgs
import app.campaign.detail.CampaignProducts
import kotlinx.coroutines.flow.update
import app.context.AppContextProvider
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.core.domain.model.CampaignType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import android.content.Intent
import android.view.MenuItem
import app.campaign.detail.BrandServiceDialogAction
import app.campaign.detail.CampaignDataObserver
import app.campaign.detail.CampaignSetupLambda
import app.campaign.detail.ProductInfoSheetAction
import app.theme.BisuTheme
import app.campaign.detail.applyCampaignData
import app.navigation.BisuDirections
import app.tracking.Trackable
import app.util3.calls.ContextUtils
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.observe
import app.ui.campaigns.observeEvent
import usecase.localize

class BisuCampaignDetailFragment : BaseBindingFragment<ScreenBinding2>(R.layout.fragment_bisu_campaign_detail) {

  /**
   * Scoped to this fragment, so the Compose content, the observers and the action handlers all use
   * the same instance.
   */
  override val viewModel: BisuCampaignDetailViewModel by viewModels()

  private val navigationViewModel by activityViewModels<MainNavigationViewModel>()

  private val navArgs: CampaignDetailFragmentArgs by navArgs()

  /**
   * If both ids are present the campaign id wins, so campaignId "42" with any announcementId gives
   * CAMPAIGN. With neither id, the first read throws IllegalStateException.
   */
  private val campaignType: CampaignType by lazy {
    when {
      navArgs.campaignId != null -> CampaignType.CAMPAIGN
      navArgs.announcementId != null -> CampaignType.ANNOUNCEMENT
      else -> error("Either campaignId or announcementId should be provided")
    }
  }

  /**
   * Uses the same precedence as campaignType, so the type and the id agree: announcementId "7"
   * alone gives ANNOUNCEMENT and "7".
   */
  private val campaignId: String by lazy {
    navArgs.campaignId ?: navArgs.announcementId
    ?: error("Either campaignId or announcementId should be provided")
  }

  /**
   * Lazy, so the adapter is built once per fragment and reused when the view is recreated.
   */
  internal val infoAdapter by lazy {
    BindingAdapter(R.layout.item_campaign_info, CampaignDetailConfigurator(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading both lazy values here makes a missing argument fail at creation, before any view or
    // load, and hands the coroutine plain values.
    val type = campaignType
    val id = campaignId
    viewModel.launchDefault {
      // The campaign's products load beside it (a campaign only); both land in the view model's state.
      applyCampaignData(viewModel, type, id)
    }
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so coming back from the share chooser or a product page counts another
    // screen view.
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
      // Menu taps go through onOptionsItemSelected below, which handles only the share item.
      setOnMenuItemClickListener { menuItem -> onOptionsItemSelected(menuItem) }
    }
    binding.listView.adapter = infoAdapter
    binding.composeContainer.apply {
      // The composition is disposed when the fragment's view lifecycle ends, so a view rebuilt
      // from the back stack gets a fresh composition.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent { BisuTheme(false) { ScreenContent(viewModel) } }
    }
    // The LiveData observed here and the flow collected by ScreenContent both come from the view
    // model's uiState, so the list and the products show the same data.
    observe(viewModel.state, CampaignDataObserver(this))
    observeEvent(viewModel.addToCartEvents) { (productId, quantity) -> onProductAdded(productId, quantity) }
    observeEvent(viewModel.quantityEvents) { (productId, quantity) -> showBrandServices(productId, quantity) }
    observeEvent(viewModel.navigationEvents) { openUrl(BisuDirections.ActionGlobalBisuAuthGraph()) }
  }

  @Composable
  fun ScreenContent(viewModel: BisuCampaignDetailViewModel) {
    // Recomposes on every uiState change, including the cart and loading-state updates the view
    // model collects in init.
    val state = viewModel.stateFlow.collectAsState()
    CampaignProducts(
      state = state.value,
      onAddToCart = viewModel::onAddToCart,
      onQuantityUpdate = viewModel::onUpdateQuantity,
      onProductClicked = ::navigateToProductDetail,
    )
  }

  //---------------------------------------------------------------
  // region Navigation
  //---------------------------------------------------------------

  private fun navigateToProductDetail(productId: String) {
    // A null state, a null campaign or any other service does nothing.
    when (viewModel.state.value?.campaign?.service) {
      Service.LMD -> {
        // For product "p1", the template's {id} becomes "p1" and {showBottomNavigation} becomes
        // "true".
        val uri = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_biri_product)
          .replace("{id}", productId)
          .replace("{showBottomNavigation}", true.toString())
        openUri(uri.toUri())
      }
      Service.LEGACY -> {
        val uri = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_other_product)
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

  private fun onBackPress() {
    // Goes through the dispatcher, so any registered back callback runs before the default
    // handling.
    activity?.onBackPressedDispatcher?.onBackPressed()
  }

  /** The server refused the quantity: the sheet offers to add the product anyway. */
  private fun onProductAdded(productId: String, quantity: Int) = ProductInfoSheetAction(this)(productId to quantity)

  /** The cart holds the other service's products: the dialog offers to empty it first. */
  private fun showBrandServices(productId: String, quantity: Int) = BrandServiceDialogAction(this)(productId to quantity)

  /** The campaign's action button: tracks the tap and opens the action's link. */
  fun onCampaignAction() {
    // Does nothing until the campaign has loaded.
    val campaign = viewModel.uiState.value.campaign ?: return
    // Tracked with the navigation id, which is the announcement id when an announcement was
    // opened.
    tracker.dispatch(Trackable.build(CampaignSetupLambda(campaignId)))
    ContextUtils.openUrl(requireContext(), campaign.action?.deeplink)
  }

  /** The toolbar's share item shares the campaign's share text. */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val text = viewModel.uiState.value.campaign?.share?.text
    // Any other item, or a missing or blank share text, falls back to the default handling and
    // returns its result.
    if (item.itemId != R.id.share || text.isNullOrBlank()) return super.onOptionsItemSelected(item)
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // A null title leaves the chooser's default title.
    startActivity(Intent.createChooser(send, null))
    return true
  }
}
