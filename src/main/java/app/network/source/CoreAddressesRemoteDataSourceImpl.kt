/*
 * Implements the address repository by running each AddressesApi call through bisuApiCall.execute
 * and reshaping the LoadState it returns. Get and delete turn a successful payload into its
 * address list and pass errors through unchanged. Create and update replace an ApiException whose
 * error body parses into an ErrorMapWrapper of per-parameter messages, keeping the original
 * dialog. Patch returns the wrapped result without any error rewriting.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.error.ApiException
import app.model.LoadState
import app.model.unchecked
import exceptions.ErrorMapWrapper
import service.api.AddressRepository
import tr.com.selrerix.app.core.domain.model.Address
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.CreateAddressResult
import tr.com.selrerix.app.core.network.api.AddressesApi
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse
import usecase.LocalizationHelper
import kotlinx.serialization.json.Json

class CoreAddressesRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val addressesApi: AddressesApi,
    private val json: Json,
    private val getLocalizedTextUseCase: LocalizationHelper,
) : AddressRepository {

    override suspend fun getAddresses(): LoadState<List<Address>> {
        val result = bisuApiCall.execute { addressesApi.getAddresses() }

        // A success keeps its dialog, and a missing data or addresses value becomes an empty list
        // instead of an error.
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.addresses.orEmpty(), result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun createAddress(
        address: AddressRequestModel
    ): LoadState<tr.com.selrerix.app.core.domain.model.CreateAddressResult> {
        val response: LoadState<CreateAddressResult> =
            bisuApiCall.execute { addressesApi.createAddress(address) }.unchecked()

        return when (response) {
            is LoadState.Error -> {
                val exception = response.exception
                val apiException = exception as? ApiException

                // Only an ApiException with an errorMessage is parsed. If decoding fails,
                // errorData stays null and the original exception is kept. A body with an empty
                // errors list still gives an empty ErrorMapWrapper.
                val errorData = apiException?.errorMessage?.let {
                    val errors = parseValidationErrors(it)
                    errors?.let { ErrorMapWrapper(errors) } }

                LoadState.Error(
                    exception = errorData ?: exception,
                    dialog = response.dialog,
                )
            }
            else -> response
        }
    }

    override suspend fun updateAddress(
        address: AddressRequestModel,
        locationId: String
    ): LoadState<tr.com.selrerix.app.core.domain.model.CreateAddressResult> {
        val response: LoadState<CreateAddressResult> =
            bisuApiCall.execute { addressesApi.updateAddress(address, locationId) }.unchecked()

        return when (response) {
            is LoadState.Error -> {
                val exception = response.exception
                val apiException = exception as? ApiException

                // Same error rewriting as createAddress, so a validation failure on update reaches
                // the caller in the same shape.
                val errorData = apiException?.errorMessage?.let {
                    val errors = parseValidationErrors(it)
                    errors?.let { ErrorMapWrapper(errors) } }

                LoadState.Error(
                    exception = errorData ?: exception,
                    dialog = response.dialog,
                )
            }
            else -> response
        }
    }

    /**
     * Unlike create and update, errors here keep their original exception, so no per-field
     * messages are produced.
     */
    override suspend fun patchAddress(address: AddressRequestModel, locationId: String): LoadState<tr.com.selrerix.app.core.domain.model.CreateAddressResult> {
        return bisuApiCall.execute {
            addressesApi.patchAddress(address, locationId)
        }.unchecked()
    }

    override suspend fun deleteAddress(locationId: String): LoadState<List<Address>> {
        // The response carries the address list left after deletion, which is unwrapped the same
        // way as in getAddresses.
        val result = bisuApiCall.execute { addressesApi.deleteAddress(locationId) }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.addresses.orEmpty(), result.dialog)
            is LoadState.Error -> result
        }
    }

    // Maps each invalid parameter of an error response body to a localized message; null if the body can't be parsed.
    fun parseValidationErrors(json: String): LinkedHashMap<String, String>? {
        val serializer = BaseResponse.serializer(EmptyResponse.serializer())
        // runCatching turns malformed or unexpected JSON into null instead of a thrown exception.
        val response = runCatching {
            this.json.decodeFromString(serializer, json)
        }.getOrNull()
        // Errors for "city" and "zip" give two entries in body order, both holding the same
        // localized text. A repeated parameter keeps one entry, and a null errors list returns
        // null.
        return response?.errors?.associateTo(LinkedHashMap()) {
            it.parameter.toString() to getLocalizedTextUseCase.getString("core:textField:label:invalidInputError")
        }
    }
}
