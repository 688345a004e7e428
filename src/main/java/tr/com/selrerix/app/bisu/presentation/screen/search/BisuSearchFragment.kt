/*
 * Hosts the search screen as Compose content inside a fragment and turns its vendor and product
 * clicks into deep-link navigation. Vendor clicks build the URI with getVendorDeepLink. Product
 * clicks pick a string-resource template by service and fill in the product id, with
 * showBottomNavigation set to true. All navigation goes through navigateToUri, which logs failures
 * instead of letting them escape. The activity-scoped MainNavigationViewModel is passed into
 * SearchScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.search

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import app.search.SearchFragmentBase
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import timber.log.Timber
import app.nav.navigateToDeepLink
import app.search.SearchScreen
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.core.domain.model.Service
import util.getVendorDeepLink

class BisuSearchFragment : SearchFragmentBase() {

    /**
     * Activity scope gives this fragment the same instance as other fragments of the same
     * activity.
     */
    private val viewModel: MainNavigationViewModel by activityViewModels()

    private fun navigateToUri(deepLink: Uri) {
        // Any Throwable from the navigation call is caught, so a link that cannot be navigated
        // leaves the screen where it is.
        try {
            findNavController().navigateToDeepLink(deepLink)
        } catch (throwable: Throwable) {
            // Navigation failures are logged instead of crashing
            Timber.e(throwable)
        }
    }

    private fun navigateToVendorDetail(vendorId: String) {
        val deepLink = getVendorDeepLink(vendorId)
        navigateToUri(deepLink)
    }

    private fun navigateToProductDetail(productId: String, service: Service) {
        // Only LMD and LEGACY products navigate, and clicks for any other service are ignored.
        when (service) {
            Service.LMD -> {
                // The template's placeholders are replaced literally, with no URL encoding. For
                // productId "42", "{id}" becomes "42" and "{showBottomNavigation}" becomes "true".
                val deepLink = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_biri_product)
                    .replace("{id}", productId)
                    .replace("{showBottomNavigation}", true.toString())
                    .toUri()
                navigateToUri(deepLink)
            }

            Service.LEGACY -> {
                val deepLink = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_other_product)
                    .replace("{id}", productId)
                    .replace("{showBottomNavigation}", true.toString())
                    .toUri()
                navigateToUri(deepLink)
            }

            else -> {/* do nothing */
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the fragment's view lifecycle, so the composition is torn down
            // with the view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BisuTheme {
                    // The method references act as SearchScreen's callbacks, so every click ends
                    // in navigateToUri.
                    SearchScreen(
                        mainNavigationViewModel = viewModel,
                        onVendorClick = ::navigateToVendorDetail,
                        onProductClick = ::navigateToProductDetail
                    )
                }
            }
        }
    }

}
