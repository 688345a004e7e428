/*
 * Shows the user's active orders in a bottom sheet whose content is a Compose screen inside the
 * app theme. The sheet opens at full screen height. Picking an order runs two navigations in turn:
 * the orders deep link, then that order's detail screen. Dismissing from the screen closes the
 * sheet.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders

import android.annotation.SuppressLint
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.selrerix.orders.OrdersNavigation
import app.context.AppContextProvider
import app.home.activeorders.ActiveOrdersBottomSheetBase
import app.home.activeorders.screen
import app.log.logError
import app.nav.navigateToDeepLink
import app.nav.navigateWithDirections
import app.theme.BisuTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import ixlato.mobi.waterboyandroid.R

class BisuActiveOrdersDialog : ActiveOrdersBottomSheetBase() {

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Setting the peek height to the device's whole screen height makes the sheet first
            // appear at full height instead of a partial peek.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            // This restricted Material call is why the suppression above is needed; it turns off
            // the sheet's shape animations.
            behavior.disableShapeAnimations()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                BisuTheme {
                    screen(
                        onNavigate = { service, orderNumber ->
                            val url = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_orders)
                            runCatching { navigateToDeepLink(findNavController(), Uri.parse(url)) }
                                .onFailure(::logError)
                            val direction = OrdersNavigation.ToOrderDetailAction(service.toApiName(), orderNumber)
                            runCatching { navigateWithDirections(findNavController(), direction) }
                                .onFailure(::logError)
                        },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
