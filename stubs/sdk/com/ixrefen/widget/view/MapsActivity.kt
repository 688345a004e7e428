package com.ixrefen.widget.view

import android.app.Activity
import android.view.View

/**
 * Stands in for the Ixrefen chat widget's location screen (com.ixrefen.widget.view.MapsActivity),
 * where a chat user picks a place to send. Without the widget's chat server nothing is sent, so
 * the stand-in holds only the screen's click that the widget's shared listeners call.
 */
class MapsActivity : Activity() {

    companion object {
        /** The location screen's back arrow (its initListenersAndObservers click, ClickDispatcher2's case 1): the screen closes. */
        @JvmStatic
        fun initListenersAndObserversClick(activity: MapsActivity, view: View) {
            activity.finish()
        }
    }
}
