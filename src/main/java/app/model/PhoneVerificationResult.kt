/*
 * Phone verification outcome; isFirstLogin defaults to false when omitted.
 */
package app.model

data class PhoneVerificationResult(
    val isFirstLogin: Boolean? = false
)
