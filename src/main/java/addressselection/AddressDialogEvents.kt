package addressselection

import app.tracking.Trackable

/**
 * Dialog-shown and add-address events. Each one only sets its logger.
 */
object AddressDialogEvents {
    val dialogShownEvent = Trackable {
        setPageConfig(AddressDialogFirebaseLogger)
    }
    val addAddressEvent = Trackable {
        setPageConfig(AddressAddTapLogger)
    }
}
