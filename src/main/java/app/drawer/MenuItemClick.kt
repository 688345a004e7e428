/*
 * Handles a tap on a drawer menu item as a no-argument function: the item's type picks one action,
 * then the item's tracking data, if any, is reported. HOME, ORDERS, PRIVACY_POLICY, LEGAL_INFO,
 * TERMS_AND_CONDITIONS, HELP and NEARBY_POINTS map in that order to the optional callbacks
 * onAction0 through onAction6. Rating opens the store page and sharing opens a share sheet through
 * the context. Logout first asks for confirmation in a dialog.
 */
package app.drawer

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.drawer.BisuProfileViewData.MenuItemViewData
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import app.tracking.Trackable
import app.util3.openPlayStore
import app.util3.shareText

class MenuItemClick(
    val item:MenuItemViewData,
    val onAction0:(()->Unit)?,
    val onAction1:(()->Unit)?,
    val onAction2:(()->Unit)?,
    val onAction3:(()->Unit)?,
    val onAction4:(()->Unit)?,
    val onAction5:(()->Unit)?,
    val onAction6:(()->Unit)?,
    val context:Context,
    val strings:BisuProfileViewData,
    val lifecycleOwner:LifecycleOwner,
    val onLogout: () -> Unit,
    val onResult: ((Trackable) -> Unit)?
):()-> Unit{

    override fun invoke() {
        // Types not listed fall into the empty else branch and do nothing, though tracking still
        // runs; a null callback is skipped silently.
        when(item.type){
            MenuItemType.HOME -> {
                onAction0?.invoke()
            }
            MenuItemType.ORDERS -> {
                onAction1?.invoke()
            }
            MenuItemType.PRIVACY_POLICY -> {
                onAction2?.invoke()
            }
            MenuItemType.LEGAL_INFO -> {
                onAction3?.invoke()
            }
            MenuItemType.TERMS_AND_CONDITIONS -> {
                onAction4?.invoke()
            }
            MenuItemType.HELP -> {
                onAction5?.invoke()
            }
            MenuItemType.NEARBY_POINTS -> {
                onAction6?.invoke()
            }
            MenuItemType.RATE_LIKE_TALENT -> {

                openPlayStore(context, "example.mobi.aquagoandroid")
            }
            MenuItemType.SHARE_APP -> {
                shareText(context, strings.localizeText("bisu:profile:text:shareApp"))
            }
            MenuItemType.LOGOUT -> {
                val logout = { onLogout() }
                val title  = strings.localizeText("bisu:logoutDialog:label:message")
                val confirm = strings.localizeText("bisu:logoutDialog:button:positive")
                val cancel  = strings.localizeText("bisu:logoutDialog:button:negative")

                // onLogout runs only when the positive button is pressed; the negative button has
                // a null handler.
                showDialog(
                    BannerContent.BannerMessage(
                        title = title,
                        primaryAction = BannerContent.BannerAction(confirm) { logout() },
                        secondaryAction = BannerContent.BannerAction(cancel, null)
                    ),
                    context,
                    lifecycleOwner
                )
            }
            else -> {}
        }

        // This runs after every branch, logout included, so the event is reported when the dialog
        // opens, not when logout is confirmed; nothing is reported if trackable or onResult is
        // null.
        item.trackable?.let { onResult?.invoke(it) }
    }
}
