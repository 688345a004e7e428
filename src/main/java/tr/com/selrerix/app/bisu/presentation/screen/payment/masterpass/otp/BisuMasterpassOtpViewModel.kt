/*
 * Holds the OTP dialog's data: a MutableStateFlow seeded with BisuMasterpassOtpViewData(false),
 * which the dialog collects read-only, and a LoadingObserver of ValidatedTransaction that it
 * observes; both dependencies are exposed internally.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp

import datasource.CartLocalDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import app.masterpass.ValidatedTransaction
import app.masterpass.otp.BisuMasterpassOtpViewData
import app.masterpass.usecase.ValidateTransactionUseCase
import app.ui.base2.BaseScreen

class BisuMasterpassOtpViewModel(
    internal val validateTransactionUseCase: ValidateTransactionUseCase,
    internal val handle: CartLocalDataSourceImpl,
) : BaseScreen() {

    val state = MutableStateFlow(BisuMasterpassOtpViewData(false))
    val events = LoadingObserver<ValidatedTransaction>()
}
