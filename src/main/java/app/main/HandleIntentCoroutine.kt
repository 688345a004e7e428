/*
 * Routes an incoming deep-link intent. A path whose first segment is action, on a known host, runs
 * a service action. Any other path is stored on the view model and posted at once if the view
 * model is ready; otherwise the startup loader is launched.
 */
package app.main

import android.content.Intent
import presentation.base.launchDefault
import tr.com.selrerix.app.MainViewModel
import tr.com.selrerix.app.core.domain.model.Service

suspend fun handleIntent(mainViewModel: MainViewModel, intent: Intent) {
    val uri = intent.data ?: return
    val host = uri.host ?: return
    // drop(1) removes the empty piece before the leading slash; for example, /action/refresh
    // becomes [action, refresh].
    val pathSegments = (uri.path ?: return).split('/').drop(1)
    when (pathSegments.getOrNull(0)) {
        "action" -> {
            val service = when (host) {
                "bisu" -> Service.LEGACY
                "biri" -> Service.LMD
                else -> return
            }
            val methodName = pathSegments.getOrNull(1) ?: return
            mainViewModel.launchDefault { ServiceActionHandler(mainViewModel, service, methodName).execute() }
        }
        else -> {
            // The intent is stored first so a later ready step can post it, and it is cleared
            // again when it is posted right away.
            mainViewModel.intent = intent
                if (mainViewModel.isReady) {
                    mainViewModel.intent = null
                    mainViewModel.intentRequests.post(intent)
                } else if (!mainViewModel.isAwaitingReady) {
                    mainViewModel.launchDefault { ApplicationStartLoader(mainViewModel).load() }
                }
        }
    }
}
