/*
 * Wraps the approvals endpoints in BisuApiCall: reading maps the response to its approval list,
 * and posting sends the chosen ids and reduces the result to a Unit state via toUnitData.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.toUnitData
import tr.com.selrerix.app.core.domain.model.Approval
import tr.com.selrerix.app.core.network.api.ApprovalsApi
import tr.com.selrerix.app.core.network.model.PostApprovalsRequest
import service.api.ApprovalsRemoteDataSource

class ApprovalsRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val approvalsApi: ApprovalsApi,
) : ApprovalsRemoteDataSource {

    /**
     * A success with a missing body or list becomes an empty list, so callers never receive null
     * data, and the dialog is carried over.
     */
    override suspend fun getApprovals(): LoadState<List<Approval>> =
        when (val loadState = bisuApiCall.execute { approvalsApi.getApprovals() }) {
            is LoadState.Error -> loadState

            is LoadState.Success ->
                LoadState.Success(
                    data = loadState.data?.approvals.orEmpty(),
                    dialog = loadState.dialog,
                )
        }

    override suspend fun postApprovals(approvalIds: List<String>): LoadState<Unit> {
        val request = PostApprovalsRequest(approvals = approvalIds)
        return bisuApiCall.execute {
            approvalsApi.postApprovals(request)
        }.toUnitData()
    }
}
