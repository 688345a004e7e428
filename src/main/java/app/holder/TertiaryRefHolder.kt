/*
 * Keeps the passed ResponseMarkerImpl and exposes it only as ResponseMarker, so readers of value
 * see just the interface type.
 */
package app.holder

import service.api.ResponseMarker
import service.impl.ResponseMarkerImpl

class TertiaryRefHolder(value: ResponseMarkerImpl, variant: Int) {
    val value: ResponseMarker

    init {
        // every variant stores the same reference
        if (variant != 1) {
            this.value = value
        } else {
            this.value = value
        }
    }
}
