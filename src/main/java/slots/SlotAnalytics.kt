/*
 * Holds prebuilt trackables for showing the dialog and cancelling a slot.
 */
package slots

import app.tracking.Trackable

object SlotAnalytics {
    val showDialogEvent = Trackable.build {
        pageConfig(ShowDialogEvent)
    }

    val cancelSlotEvent = Trackable.build {
        pageConfig(CancelSlotEvent)
    }
}
