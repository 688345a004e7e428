package viewmodel

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import presentation.base.BaseViewModel

/** Runs [block] through [BaseViewModel.launch]: an error result or exception shows its dialog or error, it does not crash. */
fun launchSafely(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> LoadState<Any?>): Job =
    viewModel.launch(block = block)
