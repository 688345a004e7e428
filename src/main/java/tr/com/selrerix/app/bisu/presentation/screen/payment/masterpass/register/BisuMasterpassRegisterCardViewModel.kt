/*
 * Holds the card registration dialog's data: a MutableStateFlow seeded with
 * BisuMasterpassRegisterCardViewData(false), which the dialog reads through LoadingStateFlow. It
 * also holds cardState and verifyResult, which the dialog observes with
 * MasterpassRegisterResultHandler and VerifyUserHandler.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register

import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import app.masterpass.register.BisuMasterpassRegisterCardViewData
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.masterpass.usecase.RegisterMasterpassCardUseCase
import app.ui.base2.BaseScreen

class BisuMasterpassRegisterCardViewModel(
    internal val registerMasterpassCardUseCase: RegisterMasterpassCardUseCase,
    internal val handle: CartLocalDataSourceImpl,
) : BaseScreen() {

    val state = MutableStateFlow(BisuMasterpassRegisterCardViewData(false))
    val cardState = SingleLiveEvent()
    val verifyResult = LoadingObserver<MasterpassResult.VerifyUser>()
}
