/*
 * Sealed load outcome: Success carries data and Error carries an exception, and both expose an
 * optional Dialog through the shared base.
 */
package app.model

import tr.com.selrerix.app.core.domain.model.Dialog

sealed class LoadState <out T> (open val dialog: Dialog?) {

    companion object {
        fun success()                               = Success(Unit, null)
        /**
         * Wraps the message in an IllegalStateException with no dialog.
         */
        fun error(message: String)                  = Error(IllegalStateException(message), null)
    }

    data class Error(val exception: Exception, override val dialog: Dialog?): LoadState<Nothing>(dialog)

    data class Success<out T>(val data: T, override val dialog: Dialog?) : LoadState<T>(dialog)

}
