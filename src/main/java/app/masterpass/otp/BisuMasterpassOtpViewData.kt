/*
 * Holds the OTP dialog's view state, which is only a loading flag that is off by default.
 */
package app.masterpass.otp

data class BisuMasterpassOtpViewData(
    val isLoading: Boolean = false,
)
