/*
 * Shows the guest sign-in banner. It first logs a tab bar tap event, then builds a banner with a
 * drawable icon and a localized title and description. The sign-in action is handled by
 * DialogParams and the cancel action by GuestSignInCancel. Every text comes from a localizer key,
 * so a missing translation shows up in the banner itself.
 */
package app.main

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showBannerDialog
import tr.com.selrerix.app.MainActivity

class ShowGuestSignInAlert(
    private val activity: MainActivity,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // The event is logged on every call, before the banner is built.
        activity.getTracker().logEvent(TabBarEvents.tapEventFive)

        showBannerDialog(BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(2131231501),
            title = activity.getLocalizer().getLocalized("bisu:guestUserSignInAlert:label:title"),
            subtitle = activity.getLocalizer().getLocalized("bisu:guestUserSignInAlert:label:description"),
            primaryAction = BannerContent.BannerAction(
                text = activity.getLocalizer().getLocalized("bisu:guestUserSignInAlert:button:signIn"),
                onClick = DialogParams(activity)
            ),
            tertiaryAction = BannerContent.BannerAction(
                text = activity.getLocalizer().getLocalized("bisu:guestUserSignInAlert:button:cancel"),
                onClick = GuestSignInCancel(activity)
            )
        ), activity, activity)
    }
}
