package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * Gives each new binding holder its own binder tied to this selection fragment.
 */
class LansaTraInitializer(
    val fragment: BisuLansaTraFragment
) : (BindingHolder) -> Unit {
    override fun invoke(holder: BindingHolder) {
        holder.binder = CampaignItemBinder(
            binding = holder,
            fragment = fragment
        )
    }
}
