package app.wrapper

import app.mask.Mask
import app.network.source.LocationRemoteDataSource
import app.network.source.RemoteApiHolder

/**
 * Holds one of two data source instances, or a [Mask], as [value].
 */
class ValueHolder {

    /**
     * Set only by the constructors: a RemoteApiHolder, LocationRemoteDataSource or Mask.
     */
    val value: Any

    constructor(service: RemoteApiHolder) {
        value = service
    }

    constructor(dataSource: LocationRemoteDataSource) {
        value = dataSource
    }

    constructor(mask: Mask) {
        value = mask
    }
}
