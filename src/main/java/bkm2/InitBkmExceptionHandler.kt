/*
 * Decides whether an exception raised while starting BKM is consumed: account exceptions also turn
 * on the account warning, init exceptions are consumed with no state change, and any other
 * exception returns false.
 */
package bkm2

import app.bkm.error.BkmAccountException
import app.bkm.error.BkmInitException
import kotlinx.coroutines.flow.update

class InitBkmExceptionHandler(private val viewModel: BkmPaymentViewModel) : (Exception) -> Boolean {

    override operator fun invoke(exception: Exception): Boolean {
        return when (exception) {

            /**
             * Shows the account warning
             */
            is BkmAccountException -> {
                viewModel.state.update {
                    it.copy(
                        showAccountWarning = true,
                    )
                }

                true
            }

            is BkmInitException -> true

            else -> false
        }
    }
}
