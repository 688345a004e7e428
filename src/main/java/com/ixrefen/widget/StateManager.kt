/*
 * Process-wide mutable holder for the temporary session, ids, user token and location, shared by
 * any caller without synchronization.
 */
package com.ixrefen.widget

import com.ixrefen.widget.model.Session
import com.google.android.gms.maps.model.LatLng

//singleton holding state
object StateManager {
    var tempSession: Session? = null
    var oldSessionId: String? = null
    var channelId: String? = null
    var conversationId: String? = null
    var userToken: String? = null
    var location: LatLng? = null
}
