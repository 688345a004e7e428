package app.holder

import service.api.ResponseMarker
import service.impl.ResponseMarkerImpl

/**
 * Holds the given support data source (the screens call its members through value).
 */
class QuaternaryRefHolder(value: ResponseMarkerImpl, variant: Int) {
    val value: ResponseMarkerImpl

    init {
        // every variant stores the same reference
        if (variant != 1) {
            this.value = value
        } else {
            this.value = value
        }
    }
}
