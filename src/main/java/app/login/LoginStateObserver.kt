/*
 * Renders each login state on the fragment: loading shows the progress layout, success opens the
 * OTP screen, and an error shows a snackbar. Both end states hide the progress layout again.
 */
package app.login

import android.view.View
import auth.AuthType
import extensions.replaceFragment
import app.ui2.showSnackbar
import otp.OtpFragment
import otp.OtpNavigationArgs
import response.OtpResponse
import state.LoginViewState

internal class LoginStateObserver(private val fragment: LoginFragment)
    : (LoginViewState<*>) -> Unit {
    override fun invoke(resource: LoginViewState<*>) {
        when (resource) {
            is LoginViewState.LoadingState -> {
                fragment.requireBinding().toolbarBinding.contentLayout.visibility = View.VISIBLE
            }
            is LoginViewState.ResourceSuccess -> {
                // A null value gives null OTP arguments instead of failing. The raw entered text,
                // not the cleaned one, is passed on as the identifier.
                val response = resource.value as OtpResponse?
                fragment.replaceFragment(
                    OtpFragment.Factory.create(fragment.emailOrGsm,
                        OtpNavigationArgs(
                            remainingTime = response?.remainingTime,
                            verificationCode = response?.verificationCode,
                            gsmNumber = response?.gsmNumber
                        ),
                        null, AuthType.LOGIN))
                fragment.requireBinding().toolbarBinding.contentLayout.visibility = View.GONE
            }
            is LoginViewState.ErrorState -> {
                fragment.showSnackbar(resource.error.message)
                fragment.requireBinding().toolbarBinding.contentLayout.visibility = View.GONE
            }
        }
    }
}
