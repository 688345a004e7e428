/*
 * Extends NavController so that navigation by action or by deep link gets the app's default
 * animations where none are set. A target already on the back stack is popped down to, inclusive,
 * before it is navigated to again. navigateWithDirections finds the action from the current
 * destination and reuses or rebuilds its options, with hasDestinationId as its back stack search.
 * navigateToDeepLink finds the back stack entry that owns the link.
 */
package app.nav

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import ixlato.mobi.waterboyandroid.R

@SuppressLint("RestrictedApi")
fun NavController.navigateWithDirections(directions: NavDirections) {
    val entry = this.currentDestination ?: this.graph
    // Actions are looked up on the current destination, or on the graph when nothing is current.
    // An id that is not found there returns without navigating.
    val action = entry.getAction(directions.actionId) ?: return
    val options = action.navOptions
    if (options != null) {
        // Actions without any animation get the default ones, keeping their other options
        if (options.enterAnim == -1 && options.exitAnim == -1 && options.popEnterAnim == -1 && options.popExitAnim == -1) {
            // Defaults apply only when all four animations are -1, meaning unset. If any one is
            // set, the action's options are passed on unchanged.
            val navOptions = (if (options.shouldRestoreState()) {
                NavOptions.Builder().setRestoreState(true)
            } else {
                NavOptions.Builder()
            }).setLaunchSingleTop(options.shouldLaunchSingleTop())
                .setPopUpTo(
                    options.popUpToId,
                    options.isPopUpToInclusive(),
                    options.shouldPopUpToSaveState()
                )
                .setEnterAnim(R.animator.nav_default_enter_anim)
                .setExitAnim(R.animator.nav_default_exit_anim)
                .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
                .build()
            this.navigate(
                directions.actionId,
                directions.arguments,
                navOptions
            )
        } else {
            this.navigate(directions.actionId, directions.arguments, options)
        }
    } else {
        // Pop back to the target when it is already on the back stack
        val ref = this.currentBackStack.value.hasDestinationId(action.destinationId)
        // Example: the action targets id 7 and 7 is on the stack, so popUpTo(7, inclusive) removes
        // that entry and all above it, and one fresh copy is added. Otherwise popUpTo(-1, false)
        // pops nothing.
        val ver =
            if (ref) action.destinationId
            else -1
        val navOptions = NavOptions.Builder()
            .setPopUpTo(ver, ref)
            .setEnterAnim(R.animator.nav_default_enter_anim)
            .setExitAnim(R.animator.nav_default_exit_anim)
            .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
            .build()
        this.navigate(directions.actionId, directions.arguments, navOptions)
    }
}

@SuppressLint("RestrictedApi")
fun NavController.navigateToDeepLink(url: Uri) {
    // First back stack entry that handles the link itself; a graph counts only if none of its children do
    val linkedEntry = this.currentBackStack.value.firstOrNull { backStackEntry ->
        val destination = backStackEntry.destination
        if (destination is NavGraph) {
            destination.none { it.hasDeepLink(url) } && destination.hasDeepLink(url)
        } else {
            destination.hasDeepLink(url)
        }
    }
    // firstOrNull scans from the bottom of the stack, so the oldest matching entry wins. No match
    // leaves the id null.
    val destinationId = linkedEntry?.destination?.id
    val number: Int
    val option: Boolean
    // A match gives popUpTo(id, inclusive, no state saved), which replaces that entry and
    // everything above it. No match gives -1, which pops nothing.
    if (destinationId != null) {
        number = destinationId
        option = true
    } else {
        number = -1
        option = false
    }
    val navOptions = NavOptions.Builder()
        .setPopUpTo(number, option, false)
        .setEnterAnim(R.animator.nav_default_enter_anim)
        .setExitAnim(R.animator.nav_default_exit_anim)
        .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
        .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
        .build()
    val req = NavDeepLinkRequest.Builder.fromUri(url).build()
    // Throws IllegalArgumentException when no graph destination matches the URI, before any
    // navigation takes place.
    val match = this.graph
        .matchDeepLink(req)
        ?: throw IllegalArgumentException(
            "Navigation destination that matches request $req cannot be found in the " +
                    "navigation graph ${this.graph}"
        )
    val args = match.destination.addInDefaultArgs(match.matchingArgs) ?: Bundle()
    val intent = Intent()
    intent.setDataAndType(req.uri, req.mimeType)
    intent.action = req.action
    args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
    this.navigate(req, navOptions)
}

fun List<NavBackStackEntry>.hasDestinationId(destId: Int): Boolean {
    if (this.isEmpty()) {
        return false
    } else {
        val iterator = this.iterator()

        // Each loop test uses up one entry and stops on a matching id. Running out of entries
        // returns false first.
        do {
            if (!iterator.hasNext()) {
                return false
            }
        } while (iterator.next().destination.id != destId)

        return true
    }
}

fun NavController.isGraphAvailable(): Boolean {
    // The graph getter throws when no graph has been set, so any Throwable here is read as no
    // graph.
    return try {
        this.graph
        true
    } catch (ex: Throwable) {
        false
    }
}
