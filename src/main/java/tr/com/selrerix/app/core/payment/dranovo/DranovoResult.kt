/*
 * Three-way outcome: Success carries data, Error carries an id and message, and Empty carries
 * nothing; only Error is serializable.
 */
package tr.com.selrerix.app.core.payment.dranovo

import kotlinx.serialization.Serializable

sealed class DranovoResult<out T> {
    data class Success<out T>(val data: T) : DranovoResult<T>()
    @Serializable
    data class Error(val id: Int, val message: String) : DranovoResult<Nothing>()
    object Empty : DranovoResult<Nothing>()
}
