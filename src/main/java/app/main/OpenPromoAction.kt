/*
 * When invoked, dispatches the promo tap event first and then navigates through navigateSafely to
 * the auth graph with isLogin false.
 */
package app.main

import app.navigation.BisuDirections
import tr.com.selrerix.app.MainActivity

class OpenPromoAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.tracker.dispatch(TabBarEvents.tapPromo)
        activity.navigateSafely(BisuDirections.AuthGraphAction(isLogin = false))
    }
}
