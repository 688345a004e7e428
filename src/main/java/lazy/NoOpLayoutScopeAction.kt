/*
 * Placement lambda that places nothing when invoked in a PlacementScope.
 */
package lazy

import androidx.compose.ui.layout.Placeable

object NoOpLayoutScopeAction : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
