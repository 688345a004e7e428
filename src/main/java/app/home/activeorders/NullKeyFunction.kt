/*
 * Maps every item, including null, to null.
 */
package app.home.activeorders

object NullKeyFunction : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
