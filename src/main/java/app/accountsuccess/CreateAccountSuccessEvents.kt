/*
 * Holds the prebuilt trackable that logs the account-success page view.
 */
package app.accountsuccess

import app.tracking.Trackable

object CreateAccountSuccessEvents {
    val createAccountSuccessEvent = Trackable.build {
        pageConfig(LogCreateAccountSuccess)
    }
}
