package diagnostics

/**
 * Writes log messages by level: debug, error, info and warning.
 */
interface LogOutput {
    fun d(tag: String, message: String)

    fun e(tag: String, message: String)

    fun i(tag: String, message: String)

    fun w(tag: String, message: String)
}
