package app.errors

/**
 * A failure on the client side, identified by its numeric code.
 */
class ClientException(val code: Long, message: String) : Exception(message)
