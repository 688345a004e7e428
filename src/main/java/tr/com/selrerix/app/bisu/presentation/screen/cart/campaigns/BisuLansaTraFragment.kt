package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.ListScreenBinding2
import ixlato.mobi.waterboyandroid.R
import lansatra.CampaignSelectAction
import lansatra.LansaTraFragment
import lansatra.CloseCampaignAction
import lansatra.SubmitListReference
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.SelectableItem

class BisuLansaTraFragment :
    LansaTraFragment<ListScreenBinding2>(R.layout.fragment_bisu_campaign_selection) {
    /**
     * Scoped to this fragment, so the selection state is discarded when the fragment is destroyed.
     */
    override val viewModel by viewModels<BisuLansaTraViewModel>(ownerProducer = { this })
    private val diffCallback = CampaignItemDiffCallback()
    
    companion object {
        const val defaultSelection : Int = 0
    }
    /**
     * Built on first access in onViewCreated, once the fragment exists to be passed to the
     * initializer.
     */
    private val adapter by lazy {
        BindingAdapter<SelectableItem<Campaign>>(
            R.layout.item_bisu_campaign_selection, diffCallback, LansaTraInitializer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(ToolbarNavigationListener(this))
        binding.list.adapter = ConcatAdapter(adapter)
        with(binding) {
            secondaryButton.setOnClickListener { removeCampaign() }
            titleText.setOnClickListener { toggleVisibility() }
            primaryButton.setOnClickListener { dismiss() }
        }
        observeLiveData(viewModel.uiState, CampaignSelectAction(this))
        // Each emitted list is diffed against the current one with diffCallback.
        observeLiveData(
            viewModel.campaigns,
            SubmitListReference(adapter),
        )
        // Each navigation event is delivered once and closes the selection screen.
        observeEvent(viewModel.navigationEvents, CloseCampaignAction(this))
    }

    /**
     * Rows are matched by campaign id; a change to the campaign or its selected flag counts as new
     * contents, so toggling selection rebinds only that row.
     */
    class CampaignItemDiffCallback : DiffUtil.ItemCallback<SelectableItem<Campaign>>() {
        override fun areItemsTheSame(
            oldItem: SelectableItem<Campaign>, newItem: SelectableItem<Campaign>
        ): Boolean {
            return oldItem.value.id == newItem.value.id
        }

        override fun areContentsTheSame(
            oldItem: SelectableItem<Campaign>, newItem: SelectableItem<Campaign>
        ): Boolean {
            return oldItem.value == newItem.value && oldItem.isSelected == newItem.isSelected
        }
    }


}
