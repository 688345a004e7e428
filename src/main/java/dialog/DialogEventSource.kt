package dialog

import tr.com.selrerix.app.core.domain.model.Dialog

/**
 * Source of dialogs to display; showDialog suspends, so call it from a coroutine.
 */
interface DialogEventSource {
    val state: lq.c_2

    /**
     * Show dialog
     *
     * @param dialog dialog to show
     */
    suspend fun showDialog(
        dialog: Dialog,
    )
}
