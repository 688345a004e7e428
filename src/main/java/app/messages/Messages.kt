package app.messages

object Messages {
    /**
     * Shown when a failure carries no message of its own.
     */
    const val defaultMessage = "Something went wrong. Please try again."
}
