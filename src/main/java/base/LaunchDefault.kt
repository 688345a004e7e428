package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import support.FetchSupportOrdersCoroutine
import presentation.base.launchDefault as launchInScope

/** [presentation.base.launchDefault] under the package the support steps import it from. */
fun ViewModel.launchDefault(block: suspend CoroutineScope.() -> Any?): Job = launchInScope(block)

/** Launches a fetch of the support orders (the decompiled form passes the step object itself). */
internal fun ViewModel.launchDefault(fetch: FetchSupportOrdersCoroutine): Job = launchInScope { fetch() }
