/*
 * Calls the stored callback with the captured text on every invocation.
 */
package app.search2

class StringCallbackInvoker(
    private val text: String,
    private val callback: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(text)
    }
}
