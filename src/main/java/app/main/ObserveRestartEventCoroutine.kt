/*
 * Suspends while collecting dialog event states and passes each one to a RestartEventCollector.
 */
package app.main

import tr.com.selrerix.app.MainActivity

suspend fun observeRestartEvent(activity: MainActivity) {
    activity.dialogEventSource.state.collect(RestartEventCollector(activity))
}
