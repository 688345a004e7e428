package app.wrapper

import app.network.source.LocationRemoteDataSource
import app.network.source.RemoteApiHolder

/**
 * Holds one of two data source instances as [value].
 */
class ValueHolder {

    /**
     * Set only by the constructors: a RemoteApiHolder or LocationRemoteDataSource.
     */
    val value: Any

    constructor(service: RemoteApiHolder) {
        value = service
    }

    constructor(dataSource: LocationRemoteDataSource) {
        value = dataSource
    }
}
