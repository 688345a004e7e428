package presentation.base

import app.model.LoadState
import app.payment.error.DranovoCancelledError
import event.LoadingObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import tr.com.selrerix.app.core.domain.model.Dialog
import java.util.concurrent.CancellationException

class BisuCoroutineScopeHandler {
    /**
     *
     * Launches an async job with the given exception handler.
     *
     * @param coroutineScope Cor scope, ex. viewModelScope.
     * @param onError Called when the block throws.
     * @param exceptionHandler Handles custom exceptions.
     * @param block Coroutine block
     *
     */
    fun launch(
        coroutineScope: CoroutineScope,
        onError: ((Exception)-> Unit)? = null,
        exceptionHandler: suspend (Exception)-> Boolean = { false },
        block: suspend CoroutineScope.()->LoadState<Any?>): Job = coroutineScope.launch {
            // A thrown exception is turned into an Error result, so it takes the same path as a
            // returned one.
            val result: LoadState<Any?> = try {
                block.invoke(this)
            } catch (e: Exception) {
                // Runs before cancellation or exceptionHandler are checked, so it also fires on
                // cancellation.
                onError?.invoke(e)
                LoadState.Error(e, null)
            }
            val exception = (result as? LoadState.Error)?.exception
            // Cancellation caught above is dropped silently, with no logging or events.
            if(exception is CancellationException) return@launch
            // A true return from exceptionHandler consumes the error: no logging, dialog or error
            // event.
            if(exception != null && exceptionHandler(exception)) return@launch
            // Main.immediate skips a redispatch when already on the main thread.
            withContext(Dispatchers.Main.immediate){
                result.handleResult()
            }
        }

    fun LoadState<*>.handleResult() {
        val exception = (this as? LoadState.Error)?.exception
        if(exception != null) {
            Timber.e(exception)
        }

        val dialog = this.dialog
        // A dialog wins over the error event. The exception is still logged above.
        when {
            dialog != null -> {
                dialogEvents.post(dialog)
            }

            // DranovoCancelledError (the multipay SDK closed by the user) is logged but never posted as an error event.
            exception != null && exception !is DranovoCancelledError -> {
                errorEvents.post(exception)
            }

            else -> {}
        }

    }
    companion object{

        /**
         *
         * Event observer for dialogs to show.
         *
         */
        val dialogEvents = LoadingObserver<Dialog>()

        /**
         *
         * Event observer for errors thrown by coroutines.
         *
         */
        val errorEvents = LoadingObserver<Exception>()
    }
}
