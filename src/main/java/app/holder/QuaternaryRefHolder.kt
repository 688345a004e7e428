package app.holder

import service.api.ResponseMarker
import service.impl.ResponseMarkerImpl
import javax.inject.Inject

/**
 * Holds the given support data source (the screens call its members through value).
 */
class QuaternaryRefHolder(value: ResponseMarkerImpl, variant: Int) {
    val value: ResponseMarkerImpl

    /** The one the DI component builds (the support view models take it). */
    @Inject
    constructor(value: ResponseMarkerImpl) : this(value, 0)

    init {
        // every variant stores the same reference
        if (variant != 1) {
            this.value = value
        } else {
            this.value = value
        }
    }
}
