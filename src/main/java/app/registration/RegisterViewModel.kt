/*
 * Holds two source LiveData values and derives a result stream from each one through
 * Transformations.switchMap. RegisterFragment sets registerRequestSource and observes
 * registerRequest for consent data, and it observes registerResult for the outcome of
 * registration.
 */
package app.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.Transformations
import androidx.lifecycle.ViewModel
import app.dalredex.AuthRepository
import app.registration.RegisterCall as MultiCallbackAdapter
import payment.request.RegisterRequest
import payment.request.WalletBase
import state.LoginViewState
import state.Resource
import menu.MenuItemClickListener

class RegisterViewModel(
	val authenticationRepository: AuthRepository
) : ViewModel() {

	val registerResultSource: MutableLiveData<RegisterRequest> = MutableLiveData()
	val registerRequestSource: MutableLiveData<WalletBase> = MutableLiveData()

	/**
	 * Each value set on registerResultSource is handed to the adapter created with 7 and this view
	 * model.
	 */
	val registerResult: LiveData<Resource<LoginViewState<*>>> =
		Transformations.switchMap(registerResultSource, MultiCallbackAdapter(7, this))

	val registerRequest: LiveData<Resource<LoginViewState<*>>> =
		Transformations.switchMap(registerRequestSource, MenuItemClickListener(10, this))
}
