package app.selrerix.orders

import service.AddressServiceType
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersViewModel

internal suspend fun BisuOrdersViewModel.onCheckService() {
  // Picks the event from the service type of the cart's address
  when (AddressServiceType.fromAddress(dispatcher.o()?.address).ordinal) {
    // Ordinal 0 sends navigateEvent, 1 and 2 send messageEvent, and any other ordinal sends
    // nothing.
    0 -> navigateEvent.send()
    1, 2 -> messageEvent.send()
  }
}
