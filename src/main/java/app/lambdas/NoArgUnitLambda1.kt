/*
 * A no-argument function object whose invocation does nothing at all.
 */
package app.lambdas

object NoArgUnitLambda1 : Function0<Unit> {
    override fun invoke() {}
}
