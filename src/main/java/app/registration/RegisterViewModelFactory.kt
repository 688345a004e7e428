/*
 * A ViewModel factory that hands the repository it was given to RegisterViewModel.
 */
package app.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dalredex.AuthRepository

class RegisterViewModelFactory(
    val repository: AuthRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Builds a RegisterViewModel whatever class is asked for. The unchecked cast assumes only
     * RegisterViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>)= RegisterViewModel(repository) as T
}
