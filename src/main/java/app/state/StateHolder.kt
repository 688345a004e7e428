/*
 * Holds a remote approvals source, exposed only through the ApprovalsDataSource interface type.
 */
package app.state

import app.network.source.ApprovalsRemoteDataSourceImpl
import service.api.ApprovalsDataSource

class StateHolder(state: ApprovalsRemoteDataSourceImpl) {
    val state: ApprovalsDataSource = state
}
