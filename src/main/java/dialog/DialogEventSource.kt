package dialog

import kotlinx.coroutines.flow.Flow
import tr.com.selrerix.app.core.domain.model.Dialog

/**
 * Source of dialogs to display; showDialog suspends, so call it from a coroutine.
 */
interface DialogEventSource {
    /**
     * Each value asks for a restart of the main screen (first) with a dialog to show (second).
     */
    val state: Flow<Pair<Boolean, Dialog?>>

    /**
     * Show dialog
     *
     * @param dialog dialog to show
     */
    suspend fun showDialog(
        dialog: Dialog,
    )
}
