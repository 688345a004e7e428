/*
 * Wraps the invoice-info API calls in BisuApiCall and turns each response into a LoadState of
 * domain values. Errors pass through unchanged, except in create and update. The get, delete and
 * update methods unpack the response body on success and keep the call's dialog. For create and
 * update, an ApiException's error body is decoded as JSON. If decoding works, each listed field is
 * paired with the same localized invalid-input text, and that map goes in an ErrorMapWrapper in
 * place of the original exception.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.error.ApiException
import exceptions.ErrorMapWrapper
import app.model.LoadState
import app.model.unchecked
import kotlinx.serialization.json.Json
import service.api.InvoiceInfoRemoteDataSource
import tr.com.selrerix.app.core.domain.model.CreateInvoiceInfoResult
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest
import tr.com.selrerix.app.core.network.api.InvoiceInfoApi
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse
import tr.com.selrerix.app.core.network.model.InvoiceInfoResponse
import tr.com.selrerix.app.core.network.model.InvoiceInfosResponse
import usecase.LocalizationHelper

class CoreInvoiceInfoRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val invoiceInfoApi: InvoiceInfoApi,
    private val json: Json,
    private val getLocalizedTextUseCase: LocalizationHelper,
) : InvoiceInfoRemoteDataSource {
    override suspend fun createInvoiceInfo(invoiceInfoRequest: InvoiceInfoRequest): LoadState<CreateInvoiceInfoResult> {
        // On success the result is returned as it stands; only the error branch is rebuilt.
        val result = bisuApiCall { invoiceInfoApi.createInvoiceInfo(invoiceInfoRequest) }.unchecked()
        if (result is LoadState.Error) {
            var mapException = result.exception
            val exception = mapException as? ApiException
            // This is null when the exception is not an ApiException, has no error body, or its
            // body fails to decode; in those cases the original exception is kept.
            val mappedErrors = exception?.errorMessage?.let(::mapInvalidInputErrors)
            // An error body whose errors list is empty gives an empty, non-null map, so the
            // exception is still replaced.
            if (mappedErrors != null) {
                mapException = ErrorMapWrapper(mappedErrors)
            }
            // The failed call's dialog is kept alongside the possibly replaced exception.
            return LoadState.Error(mapException, result.dialog)
        }

        return result
    }

    override suspend fun deleteInvoiceInfo(id: String): LoadState<List<InvoiceInfo>> {
        return when (val result = bisuApiCall { invoiceInfoApi.deleteInvoiceInfo(id) } ) {
            is LoadState.Error -> result
            is LoadState.Success -> LoadState.Success(
                data = (result.data as InvoiceInfosResponse?)?.invoiceInfoList
                    ?: emptyList(),
                dialog = result.dialog,
            )
        }
    }

    override suspend fun getInvoiceInfo(id: String): LoadState<InvoiceInfo> {
        return when (val result = bisuApiCall { invoiceInfoApi.getInvoiceInfo(id) }) {
            is LoadState.Error -> result
            is LoadState.Success -> LoadState.Success(
                data = (result.data as InvoiceInfoResponse?)?.invoiceInfo!!,
                dialog = result.dialog,
            )
        }
    }

    override suspend fun getInvoiceInfos(): LoadState<List<InvoiceInfo>> {
        return when (val result = bisuApiCall { invoiceInfoApi.getInvoiceInfos() } ) {
            is LoadState.Error -> result
            is LoadState.Success -> LoadState.Success(
                data = (result.data as InvoiceInfosResponse?)?.invoiceInfoList
                    ?: emptyList(),
                dialog = result.dialog,
            )
        }
    }

    // Maps each field error in the API error body to the localized invalid-input text.
    fun mapInvalidInputErrors(
        errorMessage: String,
    ): Map<String, String>? {
        // runCatching turns any decode failure into null, so a malformed or non-JSON body yields
        // no mapping.
        return runCatching {
            json.decodeFromString(
                BaseResponse.serializer(EmptyResponse.serializer()),
                errorMessage,
            )
        }.getOrNull()?.errors?.associate {
            // For example, errors with parameters "taxNo" and "city" give two keys with the same
            // localized text. If a parameter repeats, associate keeps a single key.
            it.parameter.toString() to getLocalizedTextUseCase.getString("core:textField:label:invalidInputError")
        }
    }

    override suspend fun updateInvoiceInfo(
        id: String,
        invoiceInfoRequest: InvoiceInfoRequest,
    ): LoadState<List<InvoiceInfo>> {
        return when (val result = bisuApiCall { invoiceInfoApi.updateInvoiceInfo(id, invoiceInfoRequest) }) {
            is LoadState.Error -> {
                var mapException = result.exception
                val exception = mapException as? ApiException
                // Uses the same error mapping as createInvoiceInfo, so callers get per-field
                // errors from both create and update.
                val mappedErrors = exception?.errorMessage?.let(::mapInvalidInputErrors)
                if (mappedErrors != null) {
                    mapException = ErrorMapWrapper(mappedErrors)
                }
                LoadState.Error(
                    exception = mapException,
                    dialog = result.dialog,
                )
            }

            is LoadState.Success -> LoadState.Success(
                data = (result.data as InvoiceInfosResponse?)?.invoiceInfoList
                    ?: emptyList(),
                dialog = result.dialog,
            )
        }
    }
}
