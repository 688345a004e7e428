/*
 * Holds the verification code length, four characters, shared as a compile-time constant.
 */
package phoneverification

class PhoneVerificationConstants {
    companion object {
        const val VERIFY_CODE_LENGTH = 4
    }
}
