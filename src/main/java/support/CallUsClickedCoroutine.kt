/*
 * Handles a call-us tap by tracking the event first, then posting the contact's phone number to
 * the view model's events; if the contact or its phone is null, nothing is posted.
 */
package support

import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel

suspend fun onCallUsClicked(viewModel: BisuSupportViewModel) {
    viewModel.tracker.track(SupportAnalytics.callUsTapEvent)
    viewModel.contactUseCase.getContact()?.phone?.let { phone ->
        viewModel.events.post(phone)
    }
}
