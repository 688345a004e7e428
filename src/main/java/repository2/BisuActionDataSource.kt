/*
 * One suspending call posts an action string for a service and wraps its result in LoadState.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.ActionResult
import tr.com.selrerix.app.core.domain.model.Service

/**
 * What BisuActionDataSourceImpl offers its callers.
 */
interface BisuActionDataSource {
    suspend fun postAction(service: Service, action: String): LoadState<ActionResult>
}
