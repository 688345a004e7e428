/*
 * Passes each NavDirections it receives to the splash fragment's openUrl, so a navigation event
 * can drive it as a callback.
 */
package app.hilt.splash

import androidx.navigation.NavDirections
import tr.com.selrerix.app.bisu.presentation.screen.splash.SplashFragment
import kotlin.jvm.internal.Lambda

internal class SplashNavigateLambda(private val fragment: SplashFragment) : Lambda<Unit>(1), (NavDirections) -> Unit {

    override fun invoke(p1: NavDirections) {
        fragment.openUrl(p1)
    }
}
