/*
 * Sets up each campaign list row holder by making a CampaignItemBinder, built from that holder and
 * the owning fragment, its onBind callback.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import app.binding.ImageTextBinding
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.BindingHolder
import tr.com.selrerix.app.library.android.helper.SelectableItem

class LansaTraInitializer(
    val fragment: BisuLansaTraFragment
) : (BindingHolder<SelectableItem<Campaign>, ImageTextBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<SelectableItem<Campaign>, ImageTextBinding>) {
        // Assigning replaces any earlier onBind on this holder.
        holder.onBind = CampaignItemBinder(
            binding = holder,
            fragment = fragment
        )
    }
}
