/*
 * Shows one category's campaigns in a list that starts with an apply-promo-code button for
 * logged-in users. When the fragment is created, it starts loading its category's campaigns
 * through its own list view model. Once the view exists, it checks the login status, joins the two
 * adapters, and redraws both from each campaigns emission. An event from the activity-wide
 * campaigns view model that carries this category scrolls the list back to the top.
 */
package app.ui.base

import androidx.navigation.fragment.findNavController
import app.ui.campaigns.initCampaignsCoroutine
import app.ui.campaigns.observeLiveData
import app.ui.campaigns.observeEvent
import presentation.base.launchDefault
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.ButtonOnlyBinding
import app.binding.CampaignBinding
import app.binding.ListItemBinding
import app.ui.campaigns.BisuCampaignsFragmentArgs as CampaignsFragmentArgs
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist.BisuCampaignListViewModel
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsViewModel
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel

class CampaignListFragment : BaseCampaignListFragment<ListItemBinding>() {

    /** The category of this list, kept in the fragment's arguments under its name. */
    var categoryId: String?
        get() = arguments?.getString("categoryId")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("categoryId", value) } }

    private val campaignListViewModel: BisuCampaignListViewModel by viewModels()
    /**
     * Shared across the activity; its events carry a category id that is compared with categoryId
     * below.
     */
    private val campaignsViewModel: BisuCampaignsViewModel by activityViewModels()

    override val viewModel: BaseViewModel get() = campaignListViewModel

    /**
     * Holds at most one Unit item, so the button row shows only while its list is non-null.
     */
    private val promoCodeAdapter by lazy {
        BindingAdapter<Unit, ButtonOnlyBinding>(R.layout.item_apply_promo_code) {
            binding.buttonApplyPromoCode.setOnClickListener { findNavController().navigate(R.id.action_global_bisuApplyPromoCodeDialogFragment) }
        }
    }
    private val campaignAdapter by lazy {
        BindingAdapter<Campaign, CampaignBinding>(R.layout.item_bisu_campaign) {
            setClickListener {
                // A campaign with no id opens nothing when clicked.
                it.id?.let { campaignId ->
                    openUrl(
                        CampaignsFragmentArgs.ActionToCampaignDetail(campaignId, null, true)
                    )
                }
            }
            onBind = { campaign -> binding.setCampaign(campaign) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate, not onViewCreated, so the load runs once per fragment instance and
        // not again each time the view is recreated.
        campaignListViewModel.launchDefault {
            initCampaignsCoroutine(campaignListViewModel, categoryId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view model's scope, so the check can finish even if the view is destroyed
        // first.
        campaignListViewModel.viewModelScope.launch {
            checkAuthStatus(campaignListViewModel)
        }

        // The promo adapter comes first, so its button row, when present, sits above the
        // campaigns.
        binding.recyclerView.adapter = ConcatAdapter(promoCodeAdapter, campaignAdapter)

        observeLiveData(campaignListViewModel.campaigns) { viewData ->
            binding.setListItem(viewData)
            binding.executePendingBindings()
            campaignAdapter.submitList(viewData.campaigns)
            // A null list empties the promo adapter; listOf(Unit) yields exactly one button row.
            promoCodeAdapter.submitList(if (viewData.isLoggedIn) listOf(Unit) else null)
        }

        observeEvent(campaignsViewModel.events) {
            if (categoryId == it) {
                // Position 0 is the promo row when the user is logged in, otherwise the first
                // campaign.
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
