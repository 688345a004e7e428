/*
 * Sets up each campaign row holder so that it binds its CampaignInfo through CampaignInfoBinder
 * and, on a click, opens that item's deeplink using the host fragment's context.
 */
package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail

import app.util3.calls.ContextUtils
import app.binding.CampaignInfoBinding
import tr.com.selrerix.app.core.domain.model.CampaignInfo
import tr.com.selrerix.app.library.android.helper.BindingHolder

class CampaignDetailConfigurator(private val fragment: BisuCampaignDetailFragment) :
    (BindingHolder<CampaignInfo, CampaignInfoBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<CampaignInfo, CampaignInfoBinding>) {
        holder.onBind = CampaignInfoBinder(holder)
        holder.setClickListener(::openUrl)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when the
     * click arrives.
     */
    private fun openUrl(viewData: CampaignInfo) =
        ContextUtils.openUrl(fragment.requireContext(), viewData.deeplink)
}
