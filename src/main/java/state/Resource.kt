package state

/**
 * Wraps a value that live data delivers as a one-off event: [getContentIfNotHandled] hands it out
 * once, so a screen that observes again (after a configuration change) does not handle it twice.
 */
class Resource<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content, or null when it has already been handled.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * The content, whether it has been handled or not.
     */
    fun peekContent(): T = content
}
