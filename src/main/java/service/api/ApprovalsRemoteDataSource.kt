/*
 * Suspending read of the approvals list, and a post of chosen approval ids that reports only
 * success or failure.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Approval

/**
 * What ApprovalsRemoteDataSourceImpl offers its callers.
 */
interface ApprovalsRemoteDataSource {
    suspend fun getApprovals(): LoadState<List<Approval>>
    suspend fun postApprovals(approvalIds: List<String>): LoadState<Unit>
}
