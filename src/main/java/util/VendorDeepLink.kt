package util

import android.net.Uri
import androidx.core.net.toUri
import app.context.AppContextProvider
import ixlato.mobi.waterboyandroid.R

/**
 * The deep link of a vendor's detail screen, shown with the bottom navigation.
 */
fun getVendorDeepLink(vendorId: String): Uri =
    AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendor)
        .replace("{vendorId}", vendorId)
        .replace("{showBottomNavigation}", true.toString())
        .toUri()
