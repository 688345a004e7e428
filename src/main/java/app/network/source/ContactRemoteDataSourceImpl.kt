/*
 * Sends a contact form for a service through the shared API call wrapper and reduces the response
 * to a Unit result. On success, any dialog from the response is replaced by a localized
 * confirmation text looked up by key.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.toUnitData
import service.api.ContactDataSource
import tr.com.selrerix.app.core.domain.model.ContactUs
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.api.ContactApi
import usecase.LocalizationHelper

internal class ContactRemoteDataSourceImpl(
    private val apiCall: BisuApiCall,
    private val contactApi: ContactApi,
    private val getLocalizedTextUseCase: LocalizationHelper,
) : ContactDataSource {

    override suspend fun sendContact(service: Service, contactUs: ContactUs): LoadState<Unit> {
        val result = apiCall.execute { contactApi.sendContact(service, contactUs) }.toUnitData()
        // A successful send is shown with a localized confirmation message.
        if ((result as? LoadState.Success)?.data != null) {
            return LoadState.Success(
                Unit,
                Dialog.Message(
                    getLocalizedTextUseCase.getString("bisu:obtaRenSuccessDialog:label:message")
                )
            )
        }
        // Errors, and any success whose data is null, are returned unchanged.
        return result
    }
}
