/*
 * Sets up each campaign row in the detail list: the holder gets a CampaignInfoBinder, and the
 * row's action opens that campaign's deeplink.
 */
package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail

import app.util3.ContextUtils
import tr.com.selrerix.app.core.domain.model.CampaignInfo
import tr.com.selrerix.app.library.android.helper.BindingHolder

class CampaignDetailConfigurator(private val fragment: BisuCampaignDetailFragment) :
    (BindingHolder<*, *>) -> Unit {
    override fun invoke(holder: BindingHolder<*, *>) {
        holder.binder = CampaignInfoBinder(holder)
        holder.setOnAction(::openUrl)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when the
     * action fires.
     */
    private fun openUrl(viewData: CampaignInfo) =
        ContextUtils.openUrl(fragment.requireContext(), viewData.deeplink)
}
