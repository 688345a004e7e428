/*
 * One suspending send of a ContactUs message for a given Service, returning only success or
 * failure.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.ContactUs
import tr.com.selrerix.app.core.domain.model.Service

/**
 * What ContactRemoteDataSourceImpl offers its callers.
 */
interface ContactDataSource {
    suspend fun sendContact(service: Service, contactUs: ContactUs): LoadState<Unit>
}
