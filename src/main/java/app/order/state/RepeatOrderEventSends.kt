package app.order.state

import androidx.navigation.NavDirections
import app.tracking.Trackable
import app.tracking.TrackerHub
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

// The repeat-order screen's navigation, texts and tracking under the names its helpers use.
fun BisuRepeatOrderFragment.navigate(directions: NavDirections) = openUrl(directions)

fun BisuRepeatOrderFragment.openCategoriesDeepLink() = BisuRepeatOrderFragment.openCategoriesDeepLink(this)

fun TrackerHub.logScreen(event: Trackable) = dispatch(event)
