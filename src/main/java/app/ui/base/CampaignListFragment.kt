package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.ButtonOnlyBinding
import app.binding.CampaignBinding
import app.binding.ListItemBinding
import app.instrument.InstrumentUtils
import app.ui.campaigns.CampaignsFragmentArgs
import app.util3.smoothScrollTo
import ixlato.mobi.waterboyandroid.R
import com.ixrefen.widget.adaptor.f_2
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist.BisuCampaignListViewModel
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsViewModel
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel

class CampaignListFragment : BaseCampaignListFragment<ListItemBinding>() {

    private val categoryId: String? by InstrumentUtils

    private val campaignListViewModel: BisuCampaignListViewModel by viewModels()
    /**
     * Scoped to the activity, so one event reaches every campaign list fragment.
     */
    private val campaignsViewModel: BisuCampaignsViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = campaignListViewModel

    private val promoCodeAdapter by lazy {
        BindingAdapter<Unit, ButtonOnlyBinding>(R.layout.item_apply_promo_code) {
            binding.buttonApplyPromoCode.setOnClickListener(f_2(10, this@CampaignListFragment))
        }
    }
    private val campaignAdapter by lazy {
        BindingAdapter<Campaign, CampaignBinding>(R.layout.item_bisu_campaign) {
            // Campaigns without an id open nothing.
            setOnClick {
                it.id?.let { campaignId ->
                    openUrl(
                        CampaignsFragmentArgs.ActionToCampaignDetail(campaignId, null, true)
                    )
                }
            }
            bind = { campaign -> binding.campaign = campaign }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate, so loading runs once per fragment, not on each view rebuild.
        campaignListViewModel.launchDefault {
            initCampaignsCoroutine(campaignListViewModel, categoryId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-checked on every view creation, so the promo row follows a login done elsewhere.
        campaignListViewModel.viewModelScope.launch {
            checkAuthStatus(campaignListViewModel)
        }

        // The promo-code row sits above the campaigns.
        binding.recyclerView.adapter = ConcatAdapter(promoCodeAdapter, campaignAdapter)

        observeLiveData(campaignListViewModel.campaigns) { viewData ->
            binding.listItem = viewData
            // Binds the header now, in the same pass as the list updates below.
            binding.executePendingBindings()
            campaignAdapter.submitList(viewData.campaigns)
            // The row shows only for logged-in users; a null list removes it.
            promoCodeAdapter.submitList(if (viewData.isLoggedIn) listOf(Unit) else null)
        }

        observeEvent(campaignsViewModel.events) {
            // Only the list whose category matches the event scrolls back to the top.
            if (categoryId == it) {
                binding.recyclerView.smoothScrollTo(0)
            }
        }
    }
}
