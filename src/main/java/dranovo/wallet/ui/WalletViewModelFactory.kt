/*
 * Supplies ViewModelProvider with a WalletViewModel over the given repository, whatever modelClass
 * is requested.
 */
package dranovo.wallet.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dalredex.PaymentRepository

class WalletViewModelFactory(private val repository: PaymentRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = WalletViewModel(repository) as T
}
