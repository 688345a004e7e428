/*
 * Function object that ignores its argument and always returns null.
 */
package cart.ui

internal object NullMapper : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
