package extensions

/**
 * A form value as it is sent: surrounding whitespace dropped, and a blank value sent as null.
 */
fun String.sanitize(): String? = trim().takeIf { it.isNotEmpty() }
