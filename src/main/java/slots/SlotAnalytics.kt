package slots

import app.tracking.Trackable

/**
 * Each Trackable is built once and reused for every dispatch.
 */
object SlotAnalytics {
    val showDialogEvent = Trackable {
        firebase(ShowDialogEvent)
    }

    val cancelSlotEvent = Trackable {
        firebase(CancelSlotEvent)
    }
}
