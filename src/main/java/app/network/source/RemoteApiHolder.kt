package app.network.source

import service.api.ServiceMarker
import coroutines.y_2
import pq.b_2

class RemoteApiHolder(api: b_2) : ServiceMarker {
    /**
     * Stores the constructor's b_2 argument under the declared y_2 type.
     */
    val api: y_2 = api
}
