package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import event.LoadingObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Hands each value of [flow] to [collector] while the dialog's view is at least started. */
internal fun <T> BisuMasterpassOtpDialogFragment.collectFlow(flow: Flow<T>, collector: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { collector(it) } }
    }
}

/** Hands each event of [events] to [handler] once. */
internal fun <T> BisuMasterpassOtpDialogFragment.observeEvent(events: LoadingObserver<T>, handler: (T) -> Unit) {
    events.observeEvent(handler)
}
