/*
 * Carries out a navigation request against the activity's controller. It inflates the main graph
 * if none is set and resolves the action from the current destination. It navigates only when the
 * target differs from the current screen. Reaching the graph's start destination marks the view
 * model ready, fetches the cart for logged-in users and delivers any stored intent. After any
 * resolved action, the splash is hidden.
 */
package app.main

import app.model.LoginState

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import presentation.base.launchDefault
import app.nav.isGraphAvailable
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.selrerix.app.MainActivity

class HandleNavigationRequest(
    private val activity: MainActivity,
) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        val navController = activity.navController

        // getAction and the graph lookups below need a graph, so one is set before they run.
        if (!navController.isGraphAvailable()) {
            val navInflater = navController.navInflater
            val navGraph: NavGraph = navInflater.inflate(R.navigation.main_graph)
            navController.setGraph(navGraph, null)
        }

        // The action is looked up on the current destination; if that destination does not define
        // it, the result is null and the whole request is ignored, including hiding the splash.
        val action = navController.currentDestination?.getAction(directions.actionId)
        action?.let { navAction ->
            val navDirection = navController.findDestination(navAction.destinationId)
            // A graph target is reduced to its start destination, which is the screen that
            // navigation would actually show.
            val destination = if (navDirection is NavGraph) {
                navDirection.findStartDestination()
            } else {
                navDirection
            }
            // When the current screen is already the target, no navigation happens, so repeating a
            // request for the current screen does nothing.
            if (navController.currentDestination?.id != destination?.id) {
                activity.navigateSafely(directions)
            }
            if (destination == navController.graph.findStartDestination()) {
                val mainViewModel = activity.mainViewModel
                // isReady is set before the check below, so a stored intent is posted in this same
                // call.
                mainViewModel.isReady = true
                mainViewModel.viewModelScope.launch {

                    // The auth status is read inside the coroutine, and the cart is fetched in a
                    // separate launch only for LOGGED_IN.
                    val authStatusValue = mainViewModel.authStatusUseCase()
                    if (authStatusValue == LoginState.LOGGED_IN) {
                        mainViewModel.launchDefault {
                        mainViewModel.fetchCartUseCase(null)
                        }
                    }
                }

                if (mainViewModel.isReady) {
                    // A stored intent, such as one kept by handleIntent, is cleared before it is
                    // posted, so it is delivered only once.
                    val intent = mainViewModel.intent
                    if (intent != null) {
                        mainViewModel.intent = null
                        mainViewModel.intentRequests.post(intent)
                    }
                } else if (!mainViewModel.isAwaitingReady) {
                    mainViewModel.launchDefault { ApplicationStartLoader(mainViewModel).load() }
                }
            }
            // The splash is hidden whenever an action was found, whether or not navigation took
            // place.
            activity.mainViewModel.let { mainViewModel ->
                mainViewModel.mutableState.update {
                    it.copy(isSplashVisible = false)
                }
            }
        }
    }
}
