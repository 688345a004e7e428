/*
 * Detaches the fragment's banner page callback from the pager, the same instance
 * RegisterPageCallbackLambda attaches.
 */
package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

internal class UnregisterPageCallbackLambda(private val fragment: BisuHomeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.binding.pager.unregisterOnPageChangeCallback(fragment.bannerPageCallback)
    }
}
