/*
 * Immutable screen state: the entered phone number, which is null until set, and a loading flag
 * that defaults to false.
 */
package app.phoneauth

data class PhoneAuthViewData(
    val phoneNumber: String? = null,
    val isLoading : Boolean = false,
) {
    override fun toString(): String =
        "BisuPhoneAuthenticationViewData(isLoading=$isLoading, phoneNumber=$phoneNumber)"
}
