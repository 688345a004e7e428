/*
 * Phone number and loading flag bound into the dialog; toString prints a Bisu-prefixed name, not
 * this class's.
 */
package app.auth.verificationcodenotreceived

data class VerificationCodeNotReceivedData(
    val phoneNumber:String = "",
    val isLoading:Boolean = false
) {
    override fun toString(): String =
        "BisuVerificationCodeNotReceivedData(phoneNumber=$phoneNumber, isLoading=$isLoading)"
}
