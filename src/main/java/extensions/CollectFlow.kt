package extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Collects [flow] in the view model's scope, until the view model is cleared. */
fun ViewModel.collectFlow(flow: Flow<*>): Job = viewModelScope.launch { flow.collect() }
