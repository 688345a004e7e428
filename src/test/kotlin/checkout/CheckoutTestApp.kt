package checkout

import app.model.LoadState
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import usecase.address.CreateAddressUseCase

/** What the checkout tests share beside AppRunner: an address the checkout accepts. */
object CheckoutTestApp {

    /** An address in Moda (a district the market delivers to) whose location is confirmed. */
    fun addConfirmedAddress(): String {
        val created = call {
            build<CreateAddressUseCase>().create(
                AddressRequestModel(
                    address = "Moda Cd. 1", locationId = 340101, type = AddressType.HOME,
                    fullName = "Deniz", addressName = "Home", lat = 40.98, lng = 29.03
                )
            )
        }
        return (created as LoadState.Success).data.id
    }
}
