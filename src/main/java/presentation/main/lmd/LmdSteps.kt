package presentation.main.lmd

import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.main.BisuLmdViewModel
import kotlin.coroutines.Continuation

/*
 * The decompiled forms BisuLmdViewModel uses: each step made with its (unused) continuation.
 */

/** The notice's visibility from the two stored flags: shown while the grocery service is available and not yet seen. */
fun LmdNotificationVisibilityCombiner(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (Boolean?, Boolean?) -> Boolean = { available, notified ->
    LmdNotificationVisibilityCombiner().combine(available == true, notified == true)
}

/** Loads the grocery configuration in the view model's scope. */
fun LmdViewModelCollector(
    model: BisuLmdViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { LmdViewModelCollector(model).collect() }
