/*
 * Shows a home section with a category list and a shimmer placeholder list. Two header taps and
 * each category tap open deep links through openUri and report to tracker. On view creation the
 * adapters are attached first. Then each servicesLiveData emission pushes state into the binding
 * and refreshes both lists, and each eventBus event asks the activity-scoped navigation model to
 * dismiss its tooltip.
 */
package app.hilt.home

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.ShimmerListBinding
import app.tracking.Trackable
import extensions.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import app.binding.ViewBaseBinding
import androidx.databinding.ViewDataBinding
import presentation.base.BaseViewModel
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all.BisuHomeAllServicesViewModel
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class HomeAllServicesFragment :
    HiltHomeAllServicesFragment<ShimmerListBinding>() {

    /**
     * The ownerProducer ties this model to the fragment, while navigationViewModel is shared with
     * the host activity.
     */
    private val servicesViewModel by viewModels<BisuHomeAllServicesViewModel>(ownerProducer = { this })
    private val navigationViewModel by activityViewModels<MainNavigationViewModel>()

    private val categoriesAdapter: BindingAdapter<BisuHomeCategoriesViewData, ViewBaseBinding> by lazy {
        BindingAdapter(
            R.layout.item_bisu_home_category,
            diffCallback = BisuHomeCategoriesDiffCallback(),
            viewHolderBlock = ConfigureAdapterLambda(::onCategoryClicked)
        )
    }
    private val shimmerAdapter: BindingAdapter<Unit, ViewDataBinding> by lazy(ShimmerPlaceholderAdapterFactory)

    /**
     * Hands the fragment-scoped services model to the base class.
     */
    override val viewModel: BaseViewModel get() = servicesViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters are attached before observing starts, so the first submitted lists land on
        // lists that are already bound.
        binding.secondList.adapter = shimmerAdapter
        binding.firstList.adapter = categoriesAdapter

        // Vendors button
        binding.contentLayout.setOnClickListener {
            tracker.dispatch(HomeEvents.tapVendorsEvent)
            openUri(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendors).toUri())
        }

        // Categories button
        binding.headerLayout.setDebouncedClickListener {
            tracker.dispatch(HomeEvents.tapCategoriesEvent)
            val uri = AppContextProvider.context.resources
                .getString(R.string.deep_link_bisu_lmd_categories).toUri()
            openUri(uri)
        }

        servicesViewModel.run {
            servicesLiveData.observeLiveData {
                binding.run {

                    // executePendingBindings applies the new state at once rather than on the next
                    // frame.
                    setState(it)
                    executePendingBindings()
                    // Every emission resubmits twelve Unit entries, so the placeholder list keeps
                    // twelve rows whatever the category count.
                    shimmerAdapter.submitList(List(12) { })

                    // Null categories become an empty list, which clears the category rows.
                    categoriesAdapter.submitList(
                        it.categories?.map { category ->
                            BisuHomeCategoriesViewData(category)
                        } ?: listOf()
                    )
                }
            }

            eventBus.observeEvent {
                navigationViewModel.dismissTooltip()
            }
        }
    }

    /**
     * Fills both placeholders in the category link template. For example, id "42" turns
     * {categoryId} into 42 and {showBottomNavigation} into true. The link is opened before the tap
     * is tracked.
     */
    private fun onCategoryClicked(categoryId: String) {
        val uri = AppContextProvider.context.resources
            .getString(R.string.deep_link_bisu_lmd_category)
            .replace("{categoryId}", categoryId)
            .replace("{showBottomNavigation}", true.toString())
            .toUri()
        openUri(uri)

        tracker.dispatch(
            Trackable.build {
                pageConfig {
                    logPageView("bisu_home_tap_category", mapOf("categoryId" to categoryId))
                }
                eventConfig(AdjustHomeViewEvent)
            }
        )
    }
}
