package interceptors

import dialog.DialogEventSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import tr.com.selrerix.app.core.domain.model.Dialog

/**
 * The session's dialog events (one per application): a dialog shown at the session's end restarts
 * the main screen, which then shows it (MainActivity observes [state]).
 */
class SessionHolder : DialogEventSource {

    private val events = MutableSharedFlow<Pair<Boolean, Dialog?>>(extraBufferCapacity = 1)

    override val state: Flow<Pair<Boolean, Dialog?>> = events

    override suspend fun showDialog(dialog: Dialog) {
        events.emit(true to dialog)
    }
}
