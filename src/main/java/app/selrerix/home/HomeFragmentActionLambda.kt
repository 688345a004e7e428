package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import app.ui.AppUtils

internal class HomeFragmentActionLambda(private val fragment: BisuHomeFragment) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; this always opens the temporary address URI.
     */
    override fun invoke(p1: Unit) {
        fragment.openUri(AppUtils.getTemporaryAddressUri())
    }
}
