package app.selrerix.home

import android.net.Uri
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

internal class HomeFragmentActionLambda(private val fragment: BisuHomeFragment) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; this always opens the temporary address screen, with no
     * destination to go on to.
     */
    override fun invoke(p1: Unit) {
        fragment.openUri(Uri.parse(fragment.getString(R.string.deep_link_bisu_temporary_address).substringBefore('?')))
    }
}
