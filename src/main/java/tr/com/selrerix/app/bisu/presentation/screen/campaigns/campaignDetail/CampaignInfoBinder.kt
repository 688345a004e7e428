package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail

import app.binding.CampaignInfoBinding
import tr.com.selrerix.app.core.domain.model.CampaignInfo
import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * Binder state [CampaignInfo] için binding'in state ile senkronize tutar.
 * @param binder class'a bağlanacak component'in binding details'ini içerir
 */
class CampaignInfoBinder(
  private val binder: BindingHolder<CampaignInfo, CampaignInfoBinding>
) : (CampaignInfo) -> Unit {

  override fun invoke(viewData: CampaignInfo) {
    // executePendingBindings applies the new info at once, so a recycled row never shows its
    // previous item for a frame.
    binder.binding.also {
      it.campaignInfo = viewData
      it.executePendingBindings()
    }
  }
}
