package app.address.temporary

import android.net.Uri
import app.context.AppContextProvider
import ixlato.mobi.waterboyandroid.R

/**
 * The deep link of the temporary-address screen (a guest's delivery location). Once the location
 * is saved, [destination] is opened, or the home graph when it is null.
 */
fun getTemporaryAddressUri(destination: String? = null): Uri {
    val template = AppContextProvider.context.getString(R.string.deep_link_bisu_temporary_address)
    return Uri.parse(
        if (destination == null) template.substringBefore('?')
        else template.replace("{destination}", Uri.encode(destination))
    )
}
