/*
 * Builds the profile menu screen as a Compose view and turns each menu callback into a navigation
 * step. ProfileScreen raises the callbacks. Back pops the back stack, and most other items go
 * through navigate with a generated directions action. My orders instead opens a deep link whose
 * address is read from a string resource. The nav controller is looked up when each tap fires, not
 * when the view is built.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.profile

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.context.AppContextProvider
import app.drawer.BaseDrawerFragment
import app.drawer.BisuProfileFragmentDirections
import app.drawer.ProfileScreen
import app.nav.navigateToDeepLink
import app.nav.navigateWithDirections
import app.navigation.BisuDirections
import app.navigation.DeleteAccountDirections
import app.theme.BisuTheme
import ixlato.mobi.waterboyandroid.R

/**
 * Only onCreateView is overridden here; everything else comes from BaseDrawerFragment.
 */
class BisuProfileFragment : BaseDrawerFragment() {

    /**
     * Any exception thrown while navigating is logged at debug level and dropped, so a failed
     * navigation, such as an action unknown from the current destination, leaves the user on this
     * screen instead of crashing.
     */
    private fun navigate(directions: NavDirections) {
        runCatching {
            // findNavController is called inside runCatching, so an IllegalStateException from a
            // fragment with no NavController is also caught and logged instead of crashing.
            findNavController().navigateWithDirections(directions)
        }.exceptionOrNull()?.let { Log.d(TAG, "navigation failed", it) }
    }

    /**
     * Returns a ComposeView instead of inflating a layout, so inflater, container and
     * savedInstanceState are not read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext succeeds here because onCreateView runs only while the fragment is
        // attached to a host.
        return ComposeView(requireContext()).apply {
            setContent {
                // ProfileScreen is composed inside BisuTheme, so any theme values it reads come
                // from there.
                BisuTheme {
                    // Every destination below is opened with showBottomNavigation = false. The
                    // addresses screen also gets source = null.
                    ProfileScreen(
                        onBackAction = { findNavController().popBackStack() },
                        onProfileInfoSelected = {
                            navigate(
                                BisuProfileFragmentDirections.ActionToProfileInfo(showBottomNavigation = false)
                            )
                        },
                        onAddressesAndInvoicesSelected = {
                            navigate(
                                BisuProfileFragmentDirections.ActionToAddressesAndInvoices(
                                    source = null,
                                    showBottomNavigation = false
                                )
                            )
                        },
                        onPaymentMethodsSelected = {
                            navigate(
                                BisuProfileFragmentDirections.ActionToPaymentMethods(
                                    showBottomNavigation = false
                                )
                            )
                        },
                        onMyOrdersSelected = {
                            val uri = Uri.parse(
                                AppContextProvider.context.resources.getString(
                                    R.string.deep_link_bisu_orders
                                )
                            )
                            runCatching {
                                // Orders are reached through a deep link rather than a directions
                                // action. The private navigate helper accepts only NavDirections,
                                // so it cannot be reused, and its error handling is repeated
                                // inline. Uri.parse stays outside runCatching because it does not
                                // validate the string, so a bad link shows up here as a navigation
                                // failure and is logged.
                                findNavController().navigateToDeepLink(uri)
                            }.exceptionOrNull()?.let { Log.d(TAG, "navigation failed", it) }
                        },
                        onPrepaidSelected = {
                            navigate(
                                BisuProfileFragmentDirections.ActionToPrepaidPackages(
                                    showBottomNavigation = false
                                )
                            )
                        },
                        onGeneralInformationSelected = {
                            navigate(
                                BisuProfileFragmentDirections.ActionToGeneralInformation(
                                    showBottomNavigation = false
                                )
                            )
                        },
                        onHelpSelected = {
                            navigate(BisuDirections.ActionGlobalBisuSupportGraph(showBottomNavigation = false))
                        },
                        onAppSettings = {
                            navigate(
                                BisuProfileFragmentDirections.ActionToAppSettings(showBottomNavigation = false)
                            )
                        },
                        onDeleteProfileSelected = {
                            navigate(
                                DeleteAccountDirections.ActionGlobalBisuAuthGraph(
                                    isTemporaryAddressRequired = false
                                )
                            )
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Tag for both failure logs: the one in navigate and the inline one for the orders deep
         * link.
         */
        private const val TAG = "BisuProfileFragment"
    }
}
