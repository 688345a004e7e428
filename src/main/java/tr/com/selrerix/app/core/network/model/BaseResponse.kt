/*
 * Generic envelope with an optional payload of type T, a dialog and errors.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
class BaseResponse<T>(
    val data: T? = null,
    val dialog: Dialog? = null,
    val errors: List<Error>? = null
)
