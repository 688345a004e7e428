/*
 * Tracks the call-us tap, then passes the contact phone number to callEvent.
 */
package app.support

import support.SupportAnalytics
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel

internal suspend fun onCallUsClicked(viewModel: BisuSupportFAQViewModel) {
    viewModel.tracker.track(SupportAnalytics.callUsTapEvent)

    // If there is no contact or no phone, nothing is emitted, but the tap has already been
    // tracked.
    viewModel.getContactUseCase()?.phone?.let { phone ->
        viewModel.callEvent.emit(phone)
    }
}
