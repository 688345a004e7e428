package tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours

import androidx.lifecycle.SavedStateHandle
import coroutine.launchDefault
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Navigator
import presentation.base.BaseViewModel
import workinghours.InitVendorWorkingHoursCoroutine
import workinghours.WorkingHoursViewData

class BisuWorkingHoursViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    // Reads and validates the dialog's navigation arguments.
    val vendorId: String = run {
        // Checked before reading so an absent key and a key stored as null fail with different
        // messages.
        if (!savedStateHandle.contains("vendorId")) {
            throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
        }
        val vendorIdArgument = savedStateHandle.get<String>("vendorId")
            ?: throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value")
        // Optional argument: only validated when present, must then be non-null, and its value is
        // discarded.
        if (savedStateHandle.contains("showBottomNavigation")) {
            savedStateHandle.get<Boolean>("showBottomNavigation")
                ?: throw IllegalArgumentException("Argument \"showBottomNavigation\" of type boolean does not support null values")
        }
        vendorIdArgument
    }

    val workingHours = MutableStateFlow(WorkingHoursViewData())

    init {
        // Loading is set before the launch so observers see it from their first value.
        loadingState.value = true
        launchDefault(InitVendorWorkingHoursCoroutine(this, null))
    }
}
