/*
 * Opens the store listing of the Hopi app, using the fragment's context when the launcher is
 * invoked.
 */
package app.payment.ui

import app.util3.openPlayStore
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

class HopiAppLauncher(private val fragment: BisuPaymentMethodsFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().openPlayStore("com.boynergrup.hopi")
    }
}
