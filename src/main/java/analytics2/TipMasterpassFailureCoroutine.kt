/*
 * Tip-purchase failure handler that returns true for every exception.
 */
package analytics2

internal object TipMasterpassFailureHandler : suspend (Exception) -> Boolean {
    override suspend fun invoke(exception: Exception): Boolean = true
}
