/*
 * Keeps the request to submit; switchMap recomputes viewState from MultiCallback's result whenever
 * state changes.
 */
package wallet.addcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.dalredex.PaymentRepository
import app.scheduling.MultiCallback
import payment.request.PaymentRequest

class WalletViewModel(val walletRepository: PaymentRepository) : ViewModel() {
    val state = MutableLiveData<PaymentRequest>()

    val viewState = state.switchMap(MultiCallback(8, this))
}
