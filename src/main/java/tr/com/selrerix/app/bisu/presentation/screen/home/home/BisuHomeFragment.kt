/*
 * Runs the home screen, which shows a looping banner carousel with a page indicator, an address
 * view and an active-orders card. On Android 13 and later it asks for notification permission when
 * the fragment is created. In onViewCreated it connects each view model event to a handler object
 * and starts the auth check and the state, banner and active-orders fetches. Banner auto-scroll is
 * posted on resume and removed on pause. The page callback loops the carousel once it is
 * registered on the pager.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import ixlato.mobi.waterboyandroid.R
import app.binding.AddressSelectionBinding
import app.binding.BannerBinding
import app.navigation.BisuDirections
import app.selrerix.home.AddressDialogNavigator
import app.selrerix.home.AddressSelectedHandler
import app.selrerix.home.BrandsDialogHandler
import app.selrerix.home.FetchActiveOrdersAction
import app.selrerix.home.FetchBannersAction
import app.selrerix.home.FetchLmdStateAction
import app.selrerix.home.HiltBaseFragment
import app.selrerix.home.HomeEvents
import app.selrerix.home.HomeFragmentActionLambda
import app.selrerix.home.NextPageScrollLambda
import app.selrerix.home.OpenLinkHandler
import app.selrerix.home.RegisterPageCallbackLambda
import app.selrerix.home.UnregisterPageCallbackLambda
import app.selrerix.home.ViewDataHandler
import app.selrerix.home.checkUserAuthStatus
import ui.pager.PagerIndicatorBinding
import kotlinx.coroutines.launch
import navigation.FragmentResults
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuHomeFragment : HiltBaseFragment<AddressSelectionBinding>(R.layout.fragment_bisu_home) {

    /**
     * Scoped to this fragment, so the same view model survives view recreation while the fragment
     * lives.
     */
    override val viewModel: BisuHomeViewModel by viewModels()

    private companion object {
        // Compared against the pager scroll state, where 0 is ViewPager2's idle state.
        const val ZERO = 0
    }

    /**
     * Registered when the fragment is constructed, because activity-result launchers must exist
     * before the fragment is created. The empty callback means a denial leads to no follow-up.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. Devices that already granted it skip it too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            // Pairs with the post in onResume, so the auto-scroll runnable is queued at most once
            // per resume and stops while the screen is paused.
            mainHandler.removeCallbacks(bannerAutoScroll)
            // Fires the event that UnregisterPageCallbackLambda observes.
            tooltipEvents.call()
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, including returns from dialogs opened from this screen.
        tracker.dispatch(HomeEvents.screenViewEvent)
        with(viewModel) {
            mainHandler.post(bannerAutoScroll)
            // Fires the event that RegisterPageCallbackLambda observes.
            showTooltipRequests.call()
        }
    }

    // The binding of the current view: the binding property is cleared before onDestroyView runs.
    private var pagerBinding: AddressSelectionBinding? = null

    override fun onDestroyView() {
        // The adapter belongs to the fragment, so it and the indicator are detached from the view
        // being destroyed.
        pagerBinding?.run { pagerIndicator.detachFromPager(); pager.adapter = null }
        pagerBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {

            cardView.setOnClickListener {
                tracker.dispatch(HomeEvents.activeOrdersEvent)
                openUrl(ActionOnlyNavDirections(R.id.action_bisuHomeFragment_to_bisuActiveOrdersDialog))
            }

            addressView.setOnClickListener {
                tracker.dispatch(HomeEvents.addressTapEvent)
                viewModel.onAddressClicked()
            }

            // Opens the profile graph with the flag set to true.
            closeButton.setOnClickListener { openUrl(BisuDirections.ActionGlobalBisuProfileGraph(true)) }

            // The adapter is the lazily created fragment property, so the same instance is
            // attached to each new view.
            pager.adapter = bannerAdapter
            pagerIndicator.attachToPager(pager, PagerIndicatorBinding())
            // Saved so that onDestroyView can still reach these views.
            pagerBinding = this

        }

        // Delivers a result posted under this destination and key to AddressSelectedHandler.
        FragmentResults.setResultListener(
            this,
            R.id.bisuHomeFragment,
            "selected_address_id_key",
            AddressSelectedHandler(viewModel)
        )


        with(viewModel) {
            homeStateFlow.observeLiveData(ViewDataHandler(this@BisuHomeFragment))
            toastMessages.observeEvent(BrandsDialogHandler(this@BisuHomeFragment))
            navigateToActiveOrders.observeEvent(AddressDialogNavigator(this@BisuHomeFragment))
            addressIdFlow.observeEvent(OpenLinkHandler(this@BisuHomeFragment))
            navigateToAddressSelection.observeEvent(HomeFragmentActionLambda(this@BisuHomeFragment))
            showTooltipRequests.observeEvent(RegisterPageCallbackLambda(this@BisuHomeFragment))
            tooltipEvents.observeEvent(UnregisterPageCallbackLambda(this@BisuHomeFragment))
            supportEvents.observeEvent(NextPageScrollLambda(this@BisuHomeFragment))

            // The auth check uses viewModelScope, while the three fetches use launchDefault. They
            // run concurrently, and no order between them is enforced.
            viewModelScope.launch { checkUserAuthStatus(this@with) }
            launchDefault { FetchLmdStateAction(this@with)() }
            launchDefault { FetchBannersAction(this@with)() }
            launchDefault { FetchActiveOrdersAction(this@with)() }


        }
    }

    val bannerPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // With no state yet, the count is 0, and looping is skipped.
            val count = viewModel.homeStateFlow.value?.getCarouselBanners()?.size ?: 0
            // With one banner or none, there is no edge to wrap around.
            if (count <= 1) return
            with(binding) {
                // When scrolling settles on an edge page, jump without animation to loop the carousel
                if (state == ZERO) {
                    // With count 5, settling on item 4 jumps to item 1, and settling on item 0
                    // jumps to item 3. The jump is made without animation.
                    if (pager.currentItem == count - 1) pager.setCurrentItem(1, false)
                    else if (pager.currentItem == 0) pager.setCurrentItem(count - 2, false)
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Forwards scroll progress so the indicator moves with the drag, not only on page
            // changes.
            binding.pagerIndicator.onPageScrolled(position, positionOffset)
        }
    }

    /**
     * Built on first access in onViewCreated and then reused for later views of this fragment.
     */
    val bannerAdapter by lazy {
        BindingAdapter<Banner, BannerBinding>(R.layout.item_bisu_banner, HomeBannerListBuilder(this@BisuHomeFragment))
    }
}
