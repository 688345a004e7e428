package app.selrerix.orders

import servicetype.HomeServiceType
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersViewModel

internal suspend fun BisuOrdersViewModel.onCheckService() {
  // Picks the event from the service type of the cart's address
  when (HomeServiceType.from(dispatcher.fetchCart()?.address).ordinal) {
    // Ordinal 0 sends navigateEvent, 1 and 2 send messageEvent, and any other ordinal sends
    // nothing.
    0 -> navigateEvent.fire()
    1, 2 -> messageEvent.fire()
  }
}
