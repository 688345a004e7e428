/*
 * A shared function object that does nothing, for actions needing no effect.
 */
package bisu.profile.addresses

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
