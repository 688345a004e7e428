package app.ui

import android.net.Uri
import android.view.View
import app.context.AppContextProvider
import ixlato.mobi.waterboyandroid.R
import extensions.setDebouncedClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The screen helpers the support and "write us" screens call through one object. */
object AppUtils {

    /** Replaces the state's value with [update] applied to it. */
    fun <T> updateValue(state: MutableStateFlow<T>, update: (T) -> T) = state.update(update)

    /** A click listener that lets one tap through per short interval. */
    fun setDebouncedClickListener(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)

    /** The vendor's page as a deep link (the shared click listeners' name for [vendorDirections]). */
    @JvmStatic
    fun getVendorDeepLink(vendorId: String): Uri = vendorDirections(vendorId)

    /** The vendor's page (the vendor deep link, without the bottom bar), as the cart's vendor card opens it. */
    @JvmStatic
    fun vendorDirections(vendorId: String): Uri = Uri.parse(
        AppContextProvider.context.getString(R.string.deep_link_bisu_vendor)
            .replace("{vendorId}", vendorId)
            .replace("{showBottomNavigation}", false.toString())
    )
}
