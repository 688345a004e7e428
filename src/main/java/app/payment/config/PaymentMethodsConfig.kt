/*
 * Builds the payment methods page tracking settings from the page setup that PaymentMethodsSetup
 * supplies.
 */
package app.payment.config

import app.tracking.Trackable

object PaymentMethodsConfig {

    val paymentMethodsSettings = Trackable.build {
        pageConfig(PaymentMethodsSetup)
    }
}
