package tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode

import androidx.lifecycle.asLiveData
import applypromocode.ui.ApplyPromoCodeContinuation
import applypromocode.ui.BisuApplyPromoCodeViewData
import applypromocode.ui.PromoCodeExceptionHandler
import app.promo.ApplyPromoCodeUseCase
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import presentation.base.BaseViewModel
import tr.com.selrerix.app.core.domain.model.Campaign

class BisuApplyPromoCodeViewModel(val repository: ApplyPromoCodeUseCase) : BaseViewModel() {

    val viewData = MutableStateFlow(BisuApplyPromoCodeViewData())
    val state = viewData.asLiveData()
    val campaignEvent = LoadingObserver<Campaign>()

    /**
     * Sends the code typed so far. A message error of the server is shown under the field
     * (PromoCodeExceptionHandler), other errors as usual.
     */
    fun applyPromoCode() {
        val promoCode = viewData.value.promoCode.orEmpty()
        launch(PromoCodeExceptionHandler(this)) {
            ApplyPromoCodeContinuation(this@BisuApplyPromoCodeViewModel, promoCode).invoke()
        }
    }

    /**
     * Opens the campaign that the applied code gave.
     */
    fun openCampaign() {
        viewData.value.campaign?.let { campaignEvent.post(it) }
    }
}
