package coroutines

object TextDefaults {

    /**
     * Returns message, or fallback when message is null or empty.
     */
    @JvmStatic
    fun messageOrDefault(message: String?, fallback: String): String =
        if (message.isNullOrEmpty()) fallback else message
}
