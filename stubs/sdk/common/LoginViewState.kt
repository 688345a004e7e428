package common

import androidx.lifecycle.Observer

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the state of a wallet screen's call (the wallet list, the match) as the screen observes it. */
sealed class LoginViewState<out T> {
    object Loading : LoginViewState<Nothing>()

    data class ResourceSuccess<out T>(val data: T) : LoginViewState<T>()

    data class ErrorState(val exception: Exception) : LoginViewState<Nothing>()
}

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): an observer of a wallet screen's call states. */
class StateObserver<T>(private val onState: (LoginViewState<T>) -> Unit) : Observer<LoginViewState<T>> {
    override fun onChanged(value: LoginViewState<T>) = onState(value)
}
