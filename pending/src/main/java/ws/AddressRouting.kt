package ws

import tr.com.selrerix.app.core.domain.model.Address

/**
 * Where a screen goes for the cart's address: Skip when the cart has none, ActiveAddress when it
 * is the subscriber's active address, else FabVisible.
 */
object AddressRouting {

    enum class Route { ActiveAddress, FabVisible, Skip }

    fun from(address: Address?): Route = when {
        address == null -> Route.Skip
        address.isActive -> Route.ActiveAddress
        else -> Route.FabVisible
    }
}
