/*
 * Shows the campaign categories as pager pages, with one tab per category. onViewCreated observes
 * the categories and builds the adapter from their current value. It then attaches a
 * TabLayoutMediator that builds each tab's custom view from the adapter item at that tab's
 * position. Finally it passes tab selection and tab reselection to separate handlers. The view
 * model is activity-scoped, so the category list survives this fragment's view being recreated.
 */
package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns

import app.ui.campaigns.CampaignTabView
import app.ui.campaigns.observeLiveData
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import ixlato.mobi.waterboyandroid.R
import app.binding.TabToolbarBinding
import app.ui.campaigns.CampaignCategoriesAdapter
import app.ui.campaigns.CampaignCategoriesObserver
import app.ui.campaigns.CampaignTabHighlighter
import app.ui.campaigns.CampaignTabSelectedHandler
import app.ui.campaigns.CampaignsHiltFragment
import app.util3.TabReselectedListener
import app.util3.TabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator

class BisuCampaignsFragment :
    CampaignsHiltFragment<TabToolbarBinding>(R.layout.fragment_bisu_campaigns) {
    override val viewModel by activityViewModels<BisuCampaignsViewModel>()
    /**
     * Set in onViewCreated. Reading campaignCategoriesAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CampaignCategoriesAdapter

    /** The pager's adapter under the name the tab handlers read it by. */
    val campaignCategoriesAdapter: CampaignCategoriesAdapter get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.campaigns, CampaignCategoriesObserver(this))
        // The LiveData may not hold a value yet at this point, because the observer registered
        // above is not active until the view's lifecycle starts. In that case the adapter receives
        // null.
        adapter = CampaignCategoriesAdapter(this, viewModel.campaigns.value)
        binding.pager.adapter = adapter

        // attach() must come after the pager adapter is set. The mediator reads that adapter to
        // create the tabs and throws if the pager has no adapter.
        TabLayoutMediator(binding.tabLayoutCategories, binding.pager) { tab, position ->
            tab.customView = CampaignTabView(tab, this).create(adapter[position])
        }.attach()

        binding.tabLayoutCategories.addOnTabSelectedListener(TabSelectedListener { it?.let(CampaignTabSelectedHandler(this)) })

        binding.tabLayoutCategories.addOnTabSelectedListener(TabReselectedListener { it?.let(CampaignTabHighlighter(this)) })
    }

    companion object
}
