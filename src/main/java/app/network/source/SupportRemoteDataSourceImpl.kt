/*
 * Wraps each support endpoint of SupportApi in bisuApiCall.execute, which yields a LoadState that
 * is either Success or Error. List getters take the one list field from a successful response and
 * keep its dialog, while an Error is returned unchanged. Post methods and checkSupportInfo keep
 * only the outcome as LoadState<Unit>. The class holds only its two collaborators, so its calls
 * share no state and need no order.
 */
package app.network.source

import service.api.ResponseMarker
import app.model.LoadState
import app.model.toUnitData
import app.core.network.BisuApiCall
import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportCategory
import tr.com.selrerix.app.core.domain.model.SupportChannel
import tr.com.selrerix.app.core.domain.model.SupportTopic
import tr.com.selrerix.app.core.network.api.SupportApi
import tr.com.selrerix.app.core.network.model.PostSupportFeedbackRequest
import tr.com.selrerix.app.core.network.model.PostSupportMessageRequest
import tr.com.selrerix.app.core.network.model.PostSupportOrderMessageRequest

class SupportRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val supportApi: SupportApi
) : ResponseMarker {

    /**
     * The response body is dropped through toUnitData, so callers see only the outcome.
     */
    suspend fun checkSupportInfo(): LoadState<Unit> {
        return bisuApiCall.execute { supportApi.checkSupportInfo() }.toUnitData()
    }

    // A missing response body or list yields an empty list; the dialog is carried over.
    suspend fun getSupportCategories(): LoadState<List<SupportCategory>> =
        when (val result = bisuApiCall.execute { supportApi.getSupportCategories() }) {
            is LoadState.Success -> LoadState.Success(result.data?.categories ?: emptyList(), result.dialog)
            is LoadState.Error -> result
        }

    /**
     * This follows the same pattern as getSupportCategories: an Error holds no list, so it is
     * returned as is.
     */
    suspend fun getSupportChannels(): LoadState<List<SupportChannel>> =
        when (val result = bisuApiCall.execute { supportApi.getSupportChannels() }) {
            is LoadState.Success -> LoadState.Success(result.data?.channels ?: emptyList(), result.dialog)
            is LoadState.Error -> result
        }

    /**
     * The token and service go to the API without checks here, so an empty token fails only if the
     * server rejects it.
     */
    suspend fun getSupportOrderCategories(
        authToken: String,
        service: Service
    ): LoadState<List<SupportCategory>> =
        when (val result = bisuApiCall.execute { supportApi.getSupportOrderCategories(authToken, service) }) {
            is LoadState.Success -> LoadState.Success(result.data?.categories ?: emptyList(), result.dialog)
            is LoadState.Error -> result
        }

    suspend fun getSupportServices(): LoadState<List<Service>> =
        when (val result = bisuApiCall.execute { supportApi.getSupportServices() }) {
            is LoadState.Success -> LoadState.Success(result.data?.services ?: emptyList(), result.dialog)
            is LoadState.Error -> result
        }

    /**
     * Topics depend on the service passed in; a Success with no topics field gives an empty list.
     */
    suspend fun getSupportTopics(
        authToken: String,
        service: Service
    ): LoadState<List<SupportTopic>> =
        when (val result = bisuApiCall.execute { supportApi.getSupportTopics(authToken, service) }) {
            is LoadState.Success -> LoadState.Success(result.data?.topics ?: emptyList(), result.dialog)
            is LoadState.Error -> result
        }

    suspend fun postSupportFeedback(
        authToken: String,
        feedback: Feedback
    ): LoadState<Unit> {
        // The request is built before execute runs, so the call itself sends only the wrapped
        // feedback.
        val request = PostSupportFeedbackRequest(feedback)
        return bisuApiCall.execute {
            supportApi.postSupportFeedback(authToken, request)
        }.toUnitData()
    }

    suspend fun postSupportMessage(
        authToken: String,
        message: String
    ): LoadState<Unit> {
        val request = PostSupportMessageRequest(message)
        return bisuApiCall.execute {
            supportApi.postSupportMessage(authToken, request)
        }.toUnitData()
    }

    /**
     * Named arguments fill the request, so the three string fields cannot be swapped. A null
     * categoryId is passed on as null. Service comes before authToken here, unlike in the other
     * methods.
     */
    suspend fun postSupportOrderRequest(
        service: Service,
        authToken: String,
        categoryId: String?,
        actionId: String,
        message: String
    ): LoadState<Unit> {
        val messageRequest = PostSupportOrderMessageRequest(actionId = actionId, categoryId = categoryId, message = message)
        return bisuApiCall.execute {
            supportApi.postSupportOrderRequest(service, authToken, messageRequest)
        }.toUnitData()
    }
}
