package app.order.state

import androidx.navigation.NavDirections
import datasource.CartLocalDataSourceImpl
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

// The repeat-order screen's events and cart read under the names its helpers use.
fun SingleLiveEvent.send() = fire()

fun SingleLiveEvent.navigate() = fire()

suspend fun CartLocalDataSourceImpl.getCart() = fetchCart()

fun BisuRepeatOrderFragment.navigate(directions: NavDirections) = openUrl(directions)
