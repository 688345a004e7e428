package errors

/**
 * A failed check of the location SDK, identified by its numeric code.
 */
class SdkException(val code: Int, message: String) : RuntimeException(message)
