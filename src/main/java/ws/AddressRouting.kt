package ws

import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Where the browse button of the repeat-order screen leads, by the services of the cart's address:
 * the catalogue (LMD) is served there, only the water service (LEGACY) is, or none / no address.
 */
object AddressRouting {

    enum class Route { ActiveAddress, FabVisible, Skip }

    fun from(address: Address?): Route {
        val services = address?.services.orEmpty()
        return when {
            Service.LMD in services -> Route.ActiveAddress
            Service.LEGACY in services -> Route.FabVisible
            else -> Route.Skip
        }
    }
}
