package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register

import event.LoadingObserver

/** Hands each event of [events] to [handler] once, while the dialog's view lives. */
internal fun <T> BisuMasterpassRegisterCardDialogFragment.observeEvent(events: LoadingObserver<T>, handler: (T) -> Unit) {
    events.observe(viewLifecycleOwner) { handler(it) }
}
