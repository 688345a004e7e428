/*
 * On attach, sets the MapKit API key and then dispatches a trackable built from TrackerSetup,
 * which sets the tracker's user id.
 */
package app.main

import android.content.Context
import app.tracking.Trackable
import app.tracking.TrackerHub
import com.yandex.mapkit.MapKitFactory
import tr.com.selrerix.app.library.android.helper.ContextAction

class MapKitInitializer(private val tracker: TrackerHub) : ContextAction {

    /**
     * Built once per initializer and reused on every attach.
     */
    private val listener = Trackable.build(TrackerSetup)

    override fun attach(context: Context) {
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
        tracker.dispatch(listener)
    }
}
