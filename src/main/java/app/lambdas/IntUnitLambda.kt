/*
 * A function object taking an Int that does nothing when invoked.
 */
package app.lambdas

object IntUnitLambda : (Int) -> Unit {
    override fun invoke(t: Int) {}
}
