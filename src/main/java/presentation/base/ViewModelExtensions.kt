package presentation.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The name decompiled Java callers give to a view model's launch with its default exception
 * handler: [launchDefault].
 */
object ViewModelExtensions {
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Any?): Job = viewModel.launchDefault(block)
}
