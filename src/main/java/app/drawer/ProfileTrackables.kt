package app.drawer

import app.tracking.Trackable
import app.tracking.TrackableImpl

/**
 * Trackables for the profile screen and its menu items.
 */
object ProfileTrackables {
    /**
     * Each trackable wraps exactly one firebase logger. This one records the profile screen itself
     * rather than a tap.
     */
    val ProfileScreenTrackable: TrackableImpl = Trackable {
        firebase(ProfileScreenLogger)
    }

    val ProfileInfoTrackable: TrackableImpl = Trackable {
        firebase(TapEditTracker)
    }

    val AddressesAndInvoicesTrackable: TrackableImpl = Trackable {
        firebase(TapAddressesTracker)
    }

    val PaymentMethodsTrackable: TrackableImpl = Trackable {
        firebase(TapPaymentMethodsTracker)
    }

    val PreviousOrdersTrackable: TrackableImpl = Trackable {
        firebase(TapOrdersTracker)
    }

    val PrepaidPackagesTrackable: TrackableImpl = Trackable {
        firebase(TapPrepaidPackagesTracker)
    }

    val GeneralInfoTrackable: TrackableImpl = Trackable {
        firebase(TapInfoTracker)
    }

    val SupportTrackable: TrackableImpl = Trackable {
        firebase(TapSupportTracker)
    }

    val AppSettingsTrackable: TrackableImpl = Trackable {
        firebase(TapSettingsTracker)
    }

    val RateAppTrackable: TrackableImpl = Trackable {
        firebase(TapRateTracker)
    }

    val ShareAppTrackable: TrackableImpl = Trackable {
        firebase(TapShareTracker)
    }

    val LogoutTrackable: TrackableImpl = Trackable {
        firebase(TapLogoutTracker)
    }

    val MenuItemTrackable: TrackableImpl = Trackable {
        firebase(TapLoginTracker)
    }
}
