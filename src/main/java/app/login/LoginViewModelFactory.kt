/*
 * Lets ViewModelProvider build a LoginViewModel with a constructor argument.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dalredex.AuthRepository

internal class LoginViewModelFactory(private val authenticationRepository: AuthRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(authenticationRepository) as T
    }
}
