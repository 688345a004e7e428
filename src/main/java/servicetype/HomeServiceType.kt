package servicetype

import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Which services the home shows for an address: the LMD catalogue with the water vendors, the
 * water vendors only, or neither.
 */
enum class HomeServiceType {
    ALL_SERVICES, LEGACY_SERVICES, NO_SERVICE;

    companion object {
        fun from(address: Address?): HomeServiceType {
            val services = address?.services.orEmpty()
            return when {
                Service.LMD in services -> ALL_SERVICES
                Service.LEGACY in services -> LEGACY_SERVICES
                else -> NO_SERVICE
            }
        }
    }
}
