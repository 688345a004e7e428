package service.api

/** The name under which app.state.StateHolder reads the approvals source. */
typealias ApprovalsDataSource = ApprovalsRemoteDataSource
