package tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode

import androidx.lifecycle.asLiveData
import applypromocode.ui.PromoCodeViewData
import app.promo.ApplyPromoCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import livedata.LoadingObserver
import presentation.base.BaseViewModel
import tr.com.selrerix.app.core.domain.model.Campaign

class BisuApplyPromoCodeViewModel(val repository: ApplyPromoCodeUseCase) : BaseViewModel() {
    /**
     * Private so only this view model writes it; state first delivers an empty PromoCodeViewData.
     */
    private val mutableState = MutableStateFlow(PromoCodeViewData())
    val state = mutableState.asLiveData()
    val campaignEvent = LoadingObserver<Campaign>()
}
