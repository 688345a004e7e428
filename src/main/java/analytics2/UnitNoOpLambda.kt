/*
 * A shared no-argument callback that does nothing when invoked.
 */
package analytics2

object UnitNoOpLambda : Function0<Unit> {
    override fun invoke() { }
}
