package app.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import android.view.View
import android.view.ViewGroup
import com.skydoves.balloon.Balloon
import app.navigation.BisuDirections
import app.tracking.Trackable
import app.tracking.TrackerHub
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.library.android.helper.KeyboardState
import usecase.LocalizationHelper

// The members MainActivity and its helpers hold under other forms, under the names the app/main pieces call.

/** The activity's tracker ([MainActivity.tracker]). */
fun MainActivity.getTracker(): TrackerHub = tracker

/** The tutorial's first tooltip, over the home's address selection ([MainActivity.addressTooltip]). */
val MainActivity.addressSelectionBalloon: Balloon get() = addressTooltip

/** The tutorial's second tooltip, over the repeat-order button ([MainActivity.repeatOrderTooltip]). */
val MainActivity.repeatOrderBalloon: Balloon get() = repeatOrderTooltip

/** A tooltip's own layout ([Balloon.getContentView], a function in balloon 1.6.12), under the property name called. */
val Balloon.contentView: ViewGroup get() = getContentView()

/** The activity's texts ([MainActivity.localized]). */
fun MainActivity.getLocalizer(): LocalizationHelper = localized

fun TrackerHub.logEvent(trackable: Trackable) = dispatch(trackable)

fun LocalizationHelper.getLocalized(key: String): String = getString(key)

/** The guest sign-in alert's sign-in button: logs the tap and opens the sign-in. */
typealias DialogParams = OpenPromoAction

/** The guest sign-in alert's cancel button: logs the close. */
typealias GuestSignInCancel = SelectTabAction

/** The sign-in graph's action with its `isLogin` argument (bisu_auth_graph). */
fun BisuDirections.Companion.AuthGraphAction(isLogin: Boolean): NavDirections = object : NavDirections {
    override val actionId: Int = R.id.action_global_bisu_auth_graph
    override val arguments: Bundle = bundleOf("isLogin" to isLogin)
}

/**
 * Starts what the activity runs through the app/main pieces: the cart badge on the bottom bar (the
 * stored cart's item count and whether the cart tab is selected, [CartBadgeCollector], drawn by
 * [CartBadgeUpdater]), the bottom bar's hiding while the keyboard is open ([keyboardVisibilityCoroutine]) and
 * the tutorial's tooltips once the home shows its address selection ([ShowTutorialTooltipAction]: shown while
 * the once-flag "showTutorialToolTip" allows, which the onboarding check sets).
 */
fun MainActivity.startMainPieces() {
    lifecycleScope.launch {
        navigationViewModel.appConfig.cartEvents
            .combine(navController.currentBackStackEntryFlow) { cart, _ -> cartItemCount(cart) }
            .collect { count -> CartBadgeCollector(mainViewModel).collect(count, binding.bottomNavigation.selectedItemId) }
    }
    lifecycleScope.launch { mainViewModel.cartBadgeRequests.collect { CartBadgeUpdater(this@startMainPieces)(it) } }
    KeyboardState.status.observe(this) { status ->
        lifecycleScope.launch { keyboardVisibilityCoroutine(mainViewModel, mainViewModel.bottomNavigationEnabled.value, status) }
    }
    mainViewModel.tooltipState.observe(this) { onHome ->
        // After the home's fragment has laid its views out; without its address button the flag is kept.
        if (onHome) binding.root.post {
            if (findViewById<View>(R.id.buttonAddressSelection) != null) ShowTutorialTooltipAction(this)(Unit)
        }
    }
}
