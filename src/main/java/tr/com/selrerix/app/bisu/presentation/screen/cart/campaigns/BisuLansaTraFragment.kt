/*
 * Connects the selection screen's views to BisuLansaTraViewModel. The toolbar goes back, the title
 * text clears the choice, the secondary button opens the promo code dialog, and the primary button
 * applies the choice. Each tap dispatches its tracking event before it acts. The view model is
 * scoped to this fragment, so an unapplied choice is lost when the fragment is destroyed. Rows
 * come from a BindingAdapter that re-diffs its items on each campaigns emission, and row taps come
 * back through handleSelection and clearSelectedCampaign.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.ImageTextBinding
import app.binding.ListScreenBinding2
import ixlato.mobi.waterboyandroid.R
import lansatra.CampaignSelectAction
import lansatra.CampaignTapEvents
import lansatra.LansaTraFragment
import lansatra.CloseCampaignAction
import lansatra.SubmitListReference
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.SelectableItem

/**
 * The cart campaign selection ("LansaTra"): the cart's campaigns, one of which (or none) is chosen
 * and applied to the cart; a promo code can be entered from here too.
 */
class BisuLansaTraFragment :
    LansaTraFragment<ListScreenBinding2>(R.layout.fragment_bisu_campaign_selection) {

    override val viewModel by viewModels<BisuLansaTraViewModel>(ownerProducer = { this })

    private val diffCallback = CampaignItemDiffCallback()

    companion object {
        const val defaultSelection : Int = 0
    }

    /**
     * Created lazily on first access in onViewCreated and then kept for the fragment's lifetime,
     * so a recreated view reuses the same adapter and its current list.
     */
    private val adapter by lazy {
        BindingAdapter<SelectableItem<Campaign>, ImageTextBinding>(
            R.layout.item_bisu_campaign_selection, diffCallback, LansaTraInitializer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            tracker.dispatch(CampaignTapEvents.backEvent)
            findNavController().navigateUp()
        }
        binding.list.adapter = ConcatAdapter(adapter)
        with(binding) {
            // No campaign at all.
            titleText.setOnClickListener {
                tracker.dispatch(CampaignTapEvents.tickNoCampaignEvent)
                viewModel.selectCampaign(null)
            }
            // A promo code instead.
            secondaryButton.setOnClickListener {
                tracker.dispatch(CampaignTapEvents.campaignCodeEvent)
                openUrl(ActionOnlyNavDirections(R.id.action_bisuLansaTraFragment_to_bisuApplyPromoCodeDialogFragment))
            }
            primaryButton.setOnClickListener {
                tracker.dispatch(CampaignTapEvents.chooseCampaignEvent)
                viewModel.applyCampaign()
            }
        }
        // Observers are registered after the listeners. The uiState, campaigns and
        // navigationEvents observers drive the screen state, the row list and the close action
        // respectively.
        viewModel.uiState.observeLiveData(CampaignSelectAction(this))
        viewModel.campaigns.observeLiveData(SubmitListReference(adapter))
        viewModel.navigationEvents.observeEvent(CloseCampaignAction(this))
    }

    /**
     * Ticks a campaign of the list.
     */
    fun handleSelection(campaign: SelectableItem<Campaign>) {
        tracker.dispatch(CampaignTapEvents.tickCampaignEvent)
        viewModel.selectCampaign(campaign.value)
    }

    /**
     * Unticks the chosen campaign.
     */
    fun clearSelectedCampaign(campaign: SelectableItem<Campaign>) {
        // Only the selected row clears the choice. Tapping the image of an unselected row leaves
        // the current choice unchanged.
        if (campaign.isSelected) viewModel.selectCampaign(null)
    }

    class CampaignItemDiffCallback : DiffUtil.ItemCallback<SelectableItem<Campaign>>() {
        override fun areItemsTheSame(
            oldItem: SelectableItem<Campaign>, newItem: SelectableItem<Campaign>
        ): Boolean {
            // Rows are the same item when their campaign ids match. A row whose tick changes is
            // therefore updated in place instead of being removed and re-inserted.
            return oldItem.value.id == newItem.value.id
        }

        override fun areContentsTheSame(
            oldItem: SelectableItem<Campaign>, newItem: SelectableItem<Campaign>
        ): Boolean {
            // Contents also compare isSelected. When the tick moves from campaign A to campaign B,
            // only those two rows are rebound.
            return oldItem.value == newItem.value && oldItem.isSelected == newItem.isSelected
        }
    }
}
