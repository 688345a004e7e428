/*
 * Handles the states of a registration request for RegisterFragment. While the request loads it
 * shows the progress view. On success it opens OtpFragment with the OTP timing and ticket data and
 * the stored registrationRequest, and on error it shows a snackbar.
 */
package app.registration

import android.view.View
import app.ui2.ViewExtensions
import auth.AuthType
import otp.OtpFragment
import otp.OtpNavigationArgs
import response.OtpResponseV2
import state.LoginViewState

internal class RegisterResourceObserver(
	val fragment: RegisterFragment
) : Function1<LoginViewState<*>, Unit> {

	override fun invoke(resource: LoginViewState<*>) {
		when (resource) {
			is LoginViewState.LoadingState -> RegisterFragment.setProgressVisibility(fragment, View.VISIBLE)
			is LoginViewState.ResourceSuccess -> {
				// When data is null the method returns here, so the progress view keeps the
				// visibility the loading state gave it.
				val data = resource.data as OtpResponseV2? ?: return
				// The concealed phone number is used twice: as the first argument to the OTP
				// factory and as gsmNumber in the navigation arguments.
				val phoneNumber = data.concealedPhoneNumber()!!
				val argument = OtpNavigationArgs(
						remainingTime = data.expiredRemainingTimeInSeconds(),
						verificationCode = data.authorityTicket(),
						gsmNumber = data.concealedPhoneNumber()
				)
				ViewExtensions.replaceFragment(
						fragment,
						OtpFragment.Factory.create(
								phoneNumber,
								argument,
								fragment.registrationRequest!!,
								AuthType.REGISTER
						)
				)
				// The progress view is hidden only after the replacement fragment has been
				// requested.
				RegisterFragment.setProgressVisibility(fragment, View.GONE)
			}
			is LoginViewState.ErrorState -> {
				ViewExtensions.showSnackbar(fragment, resource.exception.message)
				RegisterFragment.setProgressVisibility(fragment, View.GONE)
			}
		}
	}
}
