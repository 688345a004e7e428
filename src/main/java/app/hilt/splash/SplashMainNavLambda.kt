/*
 * Acts as a Unit callback for the splash fragment: each call asks the fragment's main navigation
 * view model to check onboarding.
 */
package app.hilt.splash

import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.splash.SplashFragment
import kotlin.jvm.internal.Lambda

internal class SplashMainNavLambda(private val fragment: SplashFragment) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.mainNavigationViewModel.checkOnboarding()
    }
}
