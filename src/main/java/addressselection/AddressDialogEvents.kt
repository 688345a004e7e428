/*
 * Holds the address selection dialog's two trackable events, each tied to its page logger.
 */
package addressselection

import app.tracking.Trackable

object AddressDialogEvents {
    val dialogShownEvent = Trackable.build {
        pageConfig(AddressDialogFirebaseLogger)
    }
    val addAddressEvent = Trackable.build {
        pageConfig(AddressAddTapLogger)
    }
}
