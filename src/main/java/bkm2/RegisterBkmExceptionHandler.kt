/*
 * Reports whether an exception from registering a card counts as handled: CancellationException
 * gives true, any other exception false.
 */
package bkm2

import java.util.concurrent.CancellationException

class RegisterBkmExceptionHandler(private val viewModel: BkmPaymentViewModel) {

    operator fun invoke(exception: Exception): Boolean {
        return when (exception) {
            is CancellationException -> true

            else -> false
        }
    }
}
