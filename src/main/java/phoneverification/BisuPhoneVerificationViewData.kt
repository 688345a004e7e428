/*
 * Immutable screen state for phone verification, replaced by copying on each change.
 */
package phoneverification

data class BisuPhoneVerificationViewData(
    val title: String = "",
    val isLoading: Boolean = false,
    val verifyCode: String = "",
    val verifyErrorText: String? = null
)
