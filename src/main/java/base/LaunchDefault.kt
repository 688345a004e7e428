package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import presentation.base.launchDefault as launchInScope

/** [presentation.base.launchDefault] under the package the support steps import it from. */
fun ViewModel.launchDefault(block: suspend CoroutineScope.() -> Any?): Job = launchInScope(block)
