package cart.ui

import android.net.Uri
import app.context.AppContextProvider
import app.navigation.BisuDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class OpenVendorsDeepLinkAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {

    /**
     * Runs the same two home navigations as ResetCartScreenAction, then opens the vendors deep
     * link from resources.
     */
    override fun invoke(value: Unit) {
        fragment.openUrl(BisuDirections.toHomeGraph())
        fragment.openUrl(BisuDirections.toHomePop())
        val uri = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendors))
        fragment.openUri(uri)
    }
}
