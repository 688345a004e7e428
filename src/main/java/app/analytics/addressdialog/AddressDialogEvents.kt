package app.analytics.addressdialog

import app.tracking.Trackable

/**
 * Analytics events of the address dialog.
 */
internal object AddressDialogEvents {

    /**
     * Init blocks and property initializers run in declaration order when the object is first
     * accessed.
     */
    val chooseAddressTapEvent = Trackable.build {
        pageConfig(ChooseAddressTapEvent)
    }

    /**
     * The cancel address tap event of the address dialog.
     */
    val cancelAddressTapEvent = Trackable.build {
        pageConfig(CancelAddressTapEvent)
    }

    val newAddressTapEvent = Trackable.build {
        pageConfig(NewAddressTapEvent)
    }
}
