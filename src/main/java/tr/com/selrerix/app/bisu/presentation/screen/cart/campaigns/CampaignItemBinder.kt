/*
 * Binds one cart campaign row. The text shows the title, and its selected state follows
 * isSelected. Tapping the text selects this campaign, and tapping the image clears the choice when
 * this row is the selected one. The listeners capture the item bound at that moment, so each
 * rebind replaces them with listeners for the new item.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import app.binding.ImageTextBinding
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.BindingHolder
import tr.com.selrerix.app.library.android.helper.SelectableItem

class CampaignItemBinder(
    val binding: BindingHolder<SelectableItem<Campaign>, ImageTextBinding>,
    val fragment: BisuLansaTraFragment
) : (SelectableItem<Campaign>) -> Unit {

    override fun invoke(campaign: SelectableItem<Campaign>) {
        binding.binding.textView.text = campaign.value.title
        binding.binding.textView.isSelected = campaign.isSelected
        binding.binding.textView.setOnClickListener { fragment.handleSelection(campaign) }
        binding.binding.imageView.setOnClickListener { fragment.clearSelectedCampaign(campaign) }
    }
}
