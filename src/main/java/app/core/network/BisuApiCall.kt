/*
 * Runs a suspending API call on the injected dispatcher and always returns a LoadState instead of
 * throwing an Exception. A returned BaseResponse becomes Success with its data and its mapped
 * dialog. An HttpException goes to handleHttpException, which logs the request URL and tries to
 * reuse the dialog in the server's error body. Any other Exception becomes an Error with a
 * localized banner picked by failure kind. invoke forwards to execute, so both entry points behave
 * the same.
 */
package app.core.network

import app.error.ApiException
import app.model.LoadState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger
import retrofit2.HttpException
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.network.model.BaseResponse
import usecase.LocalizationHelper
import java.io.IOException
import java.net.SocketTimeoutException
import tr.com.selrerix.app.core.network.model.Dialog as NetworkDialog

/**
 * API call wrapper
 *
 * @property json application JSON decoder
 * @property getLocalizedTextUseCase localized text
 * @property dispatcher coroutine dispatcher for network operations
 */
class BisuApiCall(
    private val json: Json,
    private val getLocalizedTextUseCase: LocalizationHelper,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Execute API call
     *
     * @param apiCall API call
     *
     * @return wrapped API call result
     */
    suspend fun <D> execute(
        apiCall: suspend () -> BaseResponse<D>
    ): LoadState<D?> = withContext(dispatcher) {
        // Only Exception subclasses are turned into LoadState.Error here; any other Throwable
        // still propagates to the caller.
        try {
            apiCall().let { response ->
                LoadState.Success(
                    data = response.data,
                    dialog = response.dialog?.toDomain()
                )
            }
        } catch (e: HttpException) {
            // This catch must stay above the general Exception catch; otherwise HTTP errors would
            // get the generic banner instead of the server's dialog.
            return@withContext handleHttpException(e)
        } catch (t: Exception) {
            // IOException covers connection-level failures such as an unreachable host, so these
            // get the network texts rather than the unknown-error texts.
            val isNetworkError = t is IOException

            // Title and message keys come from the same three-way test, so a timeout title is
            // always paired with the timeout message.
            LoadState.Error(
                exception = t,
                dialog = Dialog.Banner(
                    title = getLocalizedTextUseCase.getString(
                        key = when {
                            // Timeout is tested first because SocketTimeoutException is itself an
                            // IOException; swapping the branches would show the generic network
                            // texts for timeouts.
                            t is SocketTimeoutException -> "core:dialog:label:networkTimeoutErrorTitle"
                            isNetworkError -> "core:dialog:label:networkErrorTitle"
                            else -> "core:dialog:label:unknownErrorTitle"
                        }
                    ),
                    message = getLocalizedTextUseCase.getString(
                        key = when {
                            t is SocketTimeoutException -> "core:dialog:label:networkTimeoutErrorMessage"
                            isNetworkError -> "core:dialog:label:networkErrorMessage"
                            else -> "core:dialog:label:unknownErrorMessage"
                        }
                    ),
                    style = Dialog.Style.ERROR,
                )
            )
        }
    }

    /**
     * Callers also run a call as bisuApiCall { ... }: the same as [execute].
     */
    suspend operator fun <D> invoke(apiCall: suspend () -> BaseResponse<D>): LoadState<D?> = execute(apiCall)

    /**
     * Builds the Error for a non-2xx response, keeping the raw error text and any dialog the
     * server sent.
     */
    private fun handleHttpException(
        e: HttpException
    ): LoadState.Error {
        // Get raw HTTP response
        e.response()?.raw()?.let { rawResponse ->
            // Convert raw response to exception
            val error = Throwable(
                message = rawResponse.request.url.toString(),
                cause = e
            )

            // Log error
            Logger.forest.e(error)
        }

        // Base response serializer
        val baseResponseSerializer = BaseResponse.serializer(
            NetworkDialog.serializer()
        )

        // Error text
        val errorText = e.response()?.errorBody()?.string()

        // Decoded base response
        val baseResponse = if (errorText != null) {
            // A body that isn't valid JSON or doesn't match BaseResponse gives null here, so the
            // Error simply carries no dialog.
            try {
                // The body is decoded with NetworkDialog as the data type argument; only its
                // dialog field is read below.
                json.decodeFromString(
                    deserializer = baseResponseSerializer,
                    string = errorText
                )
            } catch (_: Throwable) {
                null
            }
        } else {
            null
        }

        // The OkHttp body can be read only once, so the errorText read above is reused here. A
        // non-null body is wrapped with the HttpException in ApiException; without one, the
        // HttpException itself is the exception.
        return LoadState.Error(
            exception = if (errorText != null) ApiException(e, errorText) else e,
            dialog = baseResponse?.dialog?.toDomain()
        )
    }
}
