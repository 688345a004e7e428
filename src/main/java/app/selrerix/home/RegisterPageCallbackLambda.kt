/*
 * Attaches the fragment's shared banner page callback to the pager. UnregisterPageCallbackLambda
 * detaches the same instance.
 */
package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

internal class RegisterPageCallbackLambda(private val fragment: BisuHomeFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.binding.pager.registerOnPageChangeCallback(fragment.bannerPageCallback)
    }
}
