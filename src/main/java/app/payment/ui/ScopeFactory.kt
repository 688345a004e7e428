/*
 * Each call builds a fresh scope from a new SupervisorJob and helper.dispatchers, so a failing
 * child does not cancel its siblings.
 */
package app.payment.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class ScopeFactory(private val helper: BasePaymentMethodHelper) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        val job = SupervisorJob()
        return CoroutineScope(job + helper.dispatchers)
    }
}
