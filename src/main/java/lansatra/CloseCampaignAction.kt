/*
 * Handles a close signal by navigating up with the fragment's navigation controller; the unit
 * argument carries no data.
 */
package lansatra

import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment

internal class CloseCampaignAction(
    private val fragment: BisuLansaTraFragment
) : ((Unit) -> Unit) {
    override fun invoke(unit: Unit) {
        fragment.findNavController().navigateUp()
    }
}
