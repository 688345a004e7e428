/*
 * Holds two composable lambdas: the profile edit icon, drawn with no content description, and a
 * user header filled with fixed literal name and phone strings.
 */
package app.drawer

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ixlato.mobi.waterboyandroid.R

internal object ProfileComposables {
    val EditIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.icon_bisu_profile_edit),
            contentDescription = null
        )
    }

    val DisplayNameComposable: @Composable () -> Unit = {
        UserHeader(
            displayName = "Display Name",
            formattedPhone = "0 500 000 00 00"
        )
    }
}
