package app.order.state

import androidx.navigation.NavDirections
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

// The repeat-order screen's navigation under the name its helpers use.
fun BisuRepeatOrderFragment.navigate(directions: NavDirections) = openUrl(directions)
