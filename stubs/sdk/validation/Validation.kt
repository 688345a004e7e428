package validation

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the checks of the sign-in field: an e-mail address, or a mobile number (0 5xx xxx xx xx). */
fun isEmail(text: String): Boolean = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(text)

fun isGsm(text: String): Boolean {
    if (!Regex("[0-9 ()+-]+").matches(text)) return false
    val digits = text.filter { it.isDigit() }
    return digits.length == 11 && digits.startsWith("05")
}
