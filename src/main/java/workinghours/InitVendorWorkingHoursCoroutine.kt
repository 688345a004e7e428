package workinghours

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursViewModel
import tr.com.selrerix.app.bisu.domain.model.WorkingHour

suspend fun BisuWorkingHoursViewModel.initVendorWorkingHours(): LoadState<List<WorkingHour>> {
    val workingHours = navigator.dispatchSuspend(vendorId)
    // Only a successful load replaces the view data; other results still clear loading below.
    val invoke = (workingHours as? LoadState.Success<List<WorkingHour>>)?.data
    if (invoke != null) {
        // Retries until the compare-and-set succeeds, so a concurrent write is not lost.
        while (true) {
            val current = _workingHours.value
            if (_workingHours.compareAndSet(current, BisuWorkingHoursViewData(invoke))) break
        }
    }
    _loadingState.value = false
    return workingHours
}
