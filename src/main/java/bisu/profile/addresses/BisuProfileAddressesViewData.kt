/*
 * Holds the address list and error text a profile screen renders.
 */
package bisu.profile.addresses

import tr.com.selrerix.app.core.domain.model.Address

data class BisuProfileAddressesViewData(
    val addresses: List<Address>? = null,
    val errorText: String? = null,
)
