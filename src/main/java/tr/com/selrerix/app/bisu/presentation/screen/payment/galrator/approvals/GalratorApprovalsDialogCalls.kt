package tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals

import androidx.lifecycle.LiveData
import event.LoadingObserver

/** Hands each value of [data] to [consumer] while the dialog's view lives. */
internal fun <T> GalratorApprovalsDialogFragment.observe(data: LiveData<T>, consumer: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { consumer(it) }
}

/** Hands each event of [events] to [handler] once. */
internal fun <T> GalratorApprovalsDialogFragment.observeEvent(events: LoadingObserver<T>, handler: (T) -> Unit) {
    events.observe(viewLifecycleOwner) { handler(it) }
}
