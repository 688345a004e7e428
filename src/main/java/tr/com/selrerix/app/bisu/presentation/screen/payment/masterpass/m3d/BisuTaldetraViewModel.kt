/*
 * Holds the 3D validation use case and data sources, plus the two event streams that the fragment
 * observes.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d

import datasource.CartLocalDataSourceImpl
import app.masterpass.usecase.BkmLogUseCase
import app.network.source.PaymentRemoteDataSourceImpl
import app.masterpass.usecase.ValidateTransaction3dUseCase
import app.ui.base2.BaseScreen
import event.LoadingObserver
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class BisuTaldetraViewModel(
    val validateTransaction3dUseCase: ValidateTransaction3dUseCase,
    val platformHelper: CartLocalDataSourceImpl,
    val cardRepository: PaymentRemoteDataSourceImpl
) : BaseScreen() {

    /**
     * Carries a String result to VerifyUserTokenHandler in the fragment.
     */
    val resultEvent = LoadingObserver<String>()

    /**
     * Observed by NavigateBackHandler.
     */
    val navigationEvent = SingleLiveEvent()

}
