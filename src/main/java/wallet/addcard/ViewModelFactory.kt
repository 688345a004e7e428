/*
 * Creates a WalletViewModel around the given repository for any requested class, with an unchecked
 * cast to T.
 */
package wallet.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dalredex.PaymentRepository

class ViewModelFactory(private val repository: PaymentRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletViewModel(
            repository
        ) as T
    }
}
