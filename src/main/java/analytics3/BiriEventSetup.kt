/*
 * Writes page-level user properties to a tracking builder; each flag is written as the string
 * "true" or "false" only when non-null, so a null flag leaves that property unset.
 */
package analytics3

import app.tracking.TrackableBuilder

// region . . Biri Event Setup
@Suppress("FunctionName")
class BiriEventSetup(
    private val isBiriAvailable: Boolean?,
    private val hasBiriOrder: Boolean?,
): (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) = with(builder) {

        pageConfig {
            isBiriAvailable?.let {
                setUserProperty("isBiriAvailable", isBiriAvailable.toString())
            }
            hasBiriOrder?.let {
                setUserProperty("hasBiriOrder", hasBiriOrder.toString())
            }
        }
    }
}
// endregion
