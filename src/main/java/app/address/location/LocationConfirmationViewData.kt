/*
 * Holds the screen state handed to the binding, including a text localizing function.
 */
package app.address.location

import tr.com.selrerix.app.core.domain.model.Address

/**
 * Data-class equality includes localizeText, and lambdas compare by identity, so states built with
 * different localizer instances are unequal.
 */
data class LocationConfirmationViewData(
    val address: Address?,
    val isGestureDetectionNeeded: Boolean,
    val isGestureDetected: Boolean,
    val isLoading: Boolean,
    val cameraPositionAddress: String?,
    val localizeText: (String) -> String
) {
    override fun toString(): String =
        "BisuAddressLocationConfirmationViewData(address=$address, isGestureDetectionNeeded=$isGestureDetectionNeeded, " +
            "isGestureDetected=$isGestureDetected, isLoading=$isLoading, cameraPositionAddress=$cameraPositionAddress, " +
            "localizeText=$localizeText)"
}
