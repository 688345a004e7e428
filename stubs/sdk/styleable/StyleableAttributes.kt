package styleable

import validation.isEmail
import validation.isGsm

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the registration form's field checks, as the sign-in's (validation). */
object StyleableAttributes {
    @JvmStatic
    fun isValidPhone(text: String): Boolean = isGsm(text)

    @JvmStatic
    fun isValidEmail(text: String): Boolean = isEmail(text)
}
