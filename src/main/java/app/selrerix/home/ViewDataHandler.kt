/*
 * Renders a BisuHomeViewData on the home fragment by binding it and submitting the carousel
 * banners. Once the list is applied, it shows an odd number of dots. It swaps the service child
 * fragment according to the cart address's service type, and it launches the review flow when
 * review info is present.
 */
package app.selrerix.home

import androidx.fragment.app.commit
import com.google.android.play.core.review.ReviewManagerFactory
import app.hilt.home.HomeAllServicesFragment
import app.home.BisuHomeLegacyServicesFragment
import velbevio.HomeNoneServiceFragment
import servicetype.HomeServiceType
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import ixlato.mobi.waterboyandroid.R.id as ViewIds

class ViewDataHandler(
    private val fragment: BisuHomeFragment,
) : (BisuHomeViewData) -> Unit {

    override operator fun invoke(viewData: BisuHomeViewData) {
        val binding = fragment.binding
        binding.setItem(viewData)
        // Applies the new item to the views immediately instead of on the next frame.
        binding.executePendingBindings()

        val banners = viewData.getCarouselBanners()
        // Odd dot count, capped at 7
        val dotCount = when {
            // The count comes from viewData.banners, not the carousel list. For example, 4 banners
            // give 5 dots, 5 give 5, 9 give 7, and 0 give 1.
            viewData.banners.size >= 7 -> 7
            viewData.banners.size % 2 == 0 -> (viewData.banners.size + 1)
            else -> viewData.banners.size
        }

        fragment.bannerAdapter.submitList(
            banners
        ) { fragment.view?.post(ShowDotsRunnable(fragment, dotCount)) }

        val serviceFragmentClass = when (HomeServiceType.from(viewData.cart?.address)) {
            HomeServiceType.ALL_SERVICES -> HomeAllServicesFragment::class.java
            HomeServiceType.LEGACY_SERVICES -> BisuHomeLegacyServicesFragment::class.java
            HomeServiceType.NO_SERVICE -> HomeNoneServiceFragment::class.java
        }
        // Replace the child fragment only when the service type changed
        val currentFragment = fragment.childFragmentManager.fragments.lastOrNull()
        // The last child is treated as the current service fragment. With no child it is null, so
        // the first call always commits.
        if (currentFragment?.javaClass != serviceFragmentClass) {
            fragment.childFragmentManager.commit {
                setReorderingAllowed(true)
                replace(ViewIds.fragmentContainerView, serviceFragmentClass, null)
            }
        }

        val reviewInfo = viewData.reviewInfo
        if (reviewInfo != null) {
            val manager = ReviewManagerFactory.create(fragment.requireContext())
            val flow = manager.launchReviewFlow(fragment.requireActivity(), reviewInfo)
            // HomeRefreshListener runs when the review flow completes.
            flow.addOnCompleteListener(HomeRefreshListener(fragment))
        }
    }
}
