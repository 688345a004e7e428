package app.hilt.home

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.ShimmerListBinding
import app.tracking.Trackable
import app.ui.addDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import ds.AppContextProvider
import presentation.base.BaseViewModel
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all.BisuHomeAllServicesViewModel
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class HomeAllServicesFragment :
    ToggleFlag<ShimmerListBinding>() {

    /**
     * The owner is this fragment, so this model is scoped to it, while the navigation model is
     * shared with the activity.
     */
    private val servicesViewModel by viewModels<BisuHomeAllServicesViewModel>(ownerProducer = { this })
    private val navigationViewModel by activityViewModels<MainNavigationViewModel>()

    private val categoriesAdapter: BindingAdapter<BisuHomeCategoryViewData> by lazy {
        BindingAdapter(
            R.layout.item_bisu_home_category,
            diffCallback = BisuHomeCategoriesDiffCallback(),
            helperAction = ConfigureAdapterLambda(::onCategoryClicked)
        )
    }
    private val shimmerAdapter: BindingAdapter<Unit> by lazy(ShimmerPlaceholderAdapterFactory)

    override val viewModel: BaseViewModel get() = servicesViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second list shows shimmer placeholders and the first shows the real categories.
        binding.secondList.adapter = shimmerAdapter
        binding.firstList.adapter = categoriesAdapter

        // Vendors button
        binding.contentLayout.setOnClickListener {
            tracker.dispatch(HomeEvents.tapVendorsEvent)
        }

        // Categories button
        binding.headerLayout.addDebouncedClickListener {
            tracker.dispatch(HomeEvents.tapCategoriesEvent)
            val uri = AppContextProvider.appContext().resources
                .getString(R.string.deep_link_bisu_lmd_categories).toUri()
            openUri(uri)
        }

        servicesViewModel.run {
            observeLiveData(servicesLiveData) {
                binding.run {

                    state = it
                    // Flush the binding so the new state is drawn before the lists are refilled.
                    executePendingBindings()
                    // Twelve Unit rows, reset on every emission of the live data.
                    shimmerAdapter.setItems(List(12) { })

                    // Null categories empty the list instead of keeping stale items.
                    categoriesAdapter.setItems(
                        it.categories?.map { category ->
                            BisuHomeCategoryViewData(category)
                        } ?: listOf()
                    )
                }
            }

            observeEvent(eventBus) {
                // Any bus event dismisses the tooltip; its payload is ignored.
                navigationViewModel.dismissTooltip()
            }
        }
    }

    private fun onCategoryClicked(categoryId: String) {
        // Both placeholders are filled, so id "42" gives a link with categoryId 42 and
        // showBottomNavigation true.
        val uri = AppContextProvider.appContext().resources
            .getString(R.string.deep_link_bisu_lmd_category)
            .replace("{categoryId}", categoryId)
            .replace("{showBottomNavigation}", true.toString())
            .toUri()
        openUri(uri)

        // Dispatched after navigation: firebase gets the category id, and adjust gets an event
        // without parameters.
        tracker.dispatch(
            Trackable {
                firebase {
                    logPageView("bisu_home_tap_category", mapOf("categoryId" to categoryId))
                }
                adjust(AdjustHomeViewEvent)
            }
        )
    }
}
