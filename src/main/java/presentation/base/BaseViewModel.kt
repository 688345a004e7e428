/*
 * Gives view models a shared loading flag, a way to post dialogs, and a launch helper that runs
 * work in viewModelScope through BisuCoroutineScopeHandler, clearing the flag when the block
 * throws.
 */
package presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.Dialog

/**
 *
 * Base view model.
 *
 */
abstract class BaseViewModel : ViewModel() {

    val loadingState = MutableStateFlow(false)

    /**
     * LiveData view of loadingState that BaseFragment observes to toggle its loading view; within
     * this class the flag is only reset to false.
     */
    val loading = loadingState.asLiveData()

    private val handler by lazy { BisuCoroutineScopeHandler() }

    /**
     *
     * Shows a dialog box.
     *
     */
    fun showDialog(item: Dialog) {
        // dialogEvents lives in a companion object, so every view model posts to the same
        // observer.
        BisuCoroutineScopeHandler.dialogEvents.post(item)
    }

    /**
     *
     * Launches an async job with the given exception handler.
     *
     */
    fun launch(
        exceptionHandler: suspend (Exception) -> Boolean = { false },
        block: suspend CoroutineScope.() -> LoadState<Any?>
    ): Job =
        handler.launch(
            coroutineScope = viewModelScope,
            onError = { loadingState.update { false } },
            exceptionHandler = exceptionHandler,
            block = block
        )
}
