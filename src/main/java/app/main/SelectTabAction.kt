/*
 * When invoked, dispatches the history tap event through the activity's tracker.
 */
package app.main

import tr.com.selrerix.app.MainActivity

class SelectTabAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.tracker.dispatch(TabBarEvents.tapHistory)
    }
}
