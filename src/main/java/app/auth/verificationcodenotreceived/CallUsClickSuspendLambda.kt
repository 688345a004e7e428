/*
 * Fetches the contact and posts its phone to the view model's events; a null contact or phone
 * posts nothing.
 */
package app.auth.verificationcodenotreceived

import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedViewModel

suspend fun callUsClick(viewModel: BisuVerificationCodeNotReceivedViewModel) {
    viewModel.getContactUseCase.getContact()
        ?.phone
        ?.let { phone ->
            viewModel.events.post(phone)
        }

}
