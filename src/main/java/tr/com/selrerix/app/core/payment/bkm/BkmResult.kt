/*
 * Covariant result type: loading, success with data, or error.
 */
package tr.com.selrerix.app.core.payment.bkm

import kotlinx.serialization.Serializable

sealed class BkmResult<out T> {
    /**
     * Nothing lets this single object serve as any BkmResult<T>.
     */
    object Loading : BkmResult<Nothing>()
    data class Success<T>(val data: T) : BkmResult<T>()
    @Serializable
    data class Error(val errorId: Int, val errorMsg: String) : BkmResult<Nothing>()
}
