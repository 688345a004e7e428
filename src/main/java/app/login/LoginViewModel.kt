/*
 * Holds the login flow's state: messages receives the cleaned input, and mappedMessages maps each
 * value through authenticationRepository.login via switchMap.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.livedata.Transformations
import androidx.lifecycle.ViewModel
import app.dalredex.AuthRepository

internal class LoginViewModel(authenticationRepository: AuthRepository) : ViewModel() {

    val messages = MutableLiveData<String>()
    private val authenticationRepository: AuthRepository = authenticationRepository

    val mappedMessages = Transformations.switchMap(messages) {
        authenticationRepository.login(it)
    }
}
