package errors

/**
 * An error reported by the payment SDK's backend (or raised by its own validation, with [code] 0).
 */
class ApiError(message: String?) : Exception(message) {
    var code: Int = 0
}
