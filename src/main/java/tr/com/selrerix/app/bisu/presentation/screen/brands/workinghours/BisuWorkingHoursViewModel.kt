/*
 * Holds the working-hours state for one vendor. The vendor id is read from saved state and checked
 * while the view model is built. workingHours starts with default view data, and init turns
 * loading on and launches initVendorWorkingHours.
 */
package tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import presentation.base.BaseViewModel
import repository2.VendorsRemoteDataSource
import workinghours.BisuWorkingHoursViewData
import workinghours.initVendorWorkingHours

class BisuWorkingHoursViewModel(
    val navigator: VendorsRemoteDataSource,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * This is computed once at construction. A missing vendorId key or a null value throws
     * IllegalArgumentException, so the view model cannot exist without an id.
     */
    val vendorId: String = run {
        if (!savedStateHandle.contains("vendorId")) {
            throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
        }
        val vendorIdArgument = savedStateHandle.get<String>("vendorId")
            ?: throw IllegalArgumentException("Argument \"vendorId\" is marked as non-null but was passed a null value")
        // showBottomNavigation is optional, but if its key is present the value must be non-null.
        // The value is checked and then discarded.
        if (savedStateHandle.contains("showBottomNavigation")) {
            savedStateHandle.get<Boolean>("showBottomNavigation")
                ?: throw IllegalArgumentException("Argument \"showBottomNavigation\" of type boolean does not support null values")
        }
        vendorIdArgument
    }

    val workingHours = MutableStateFlow(BisuWorkingHoursViewData())

    /**
     * Initializers run in declaration order, so vendorId is already validated and workingHours
     * created before this launch.
     */
    init {
        // Loading is set to true before the launch, so it is already true when
        // initVendorWorkingHours begins.
        loadingState.value = true
        launch { initVendorWorkingHours() }
    }
}
