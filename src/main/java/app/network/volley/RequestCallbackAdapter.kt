/*
 * Lets a ResultCallback<Any?> receive ApiResponse results by sending both outcomes to
 * ApiClient.handleResult with the owner client, passing null for whichever of response or error is
 * absent.
 */
package app.network.volley

import callback.ResultCallback
import errors.VolleyError
import model.ApiResponse

class RequestCallbackAdapter(
    private val owner: ApiClient,
    private val callback: ResultCallback<Any?>
) : ResultCallback<ApiResponse> {

    override fun onErrorResponse(volleyError: VolleyError) {
        ApiClient.handleResult(owner, null, volleyError, callback)
    }

    override fun onResponse(response: ApiResponse) {
        ApiClient.handleResult(owner, response, null, callback)
    }
}
