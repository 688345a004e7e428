/*
 * Holds two trackables, one for the screen view and one for the verify tap.
 */
package phoneverification

import app.tracking.Trackable

internal object PhoneVerificationEvents {
    val verifyScreenEvent = Trackable.build {
        pageConfig(LogPhoneVerificationEvent)
    }

    val verifyTapEvent = Trackable.build {
        pageConfig(VerifyTapEventLogger)
    }
}
