package app.nav

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** [NavController.navigateToDeepLink] called with the controller as its first argument. */
fun navigateToDeepLink(navController: NavController, url: Uri) = navController.navigateToDeepLink(url)

/** [NavController.navigateWithDirections] called with the controller as its first argument. */
fun navigateWithDirections(navController: NavController, directions: NavDirections) =
    navController.navigateWithDirections(directions)
