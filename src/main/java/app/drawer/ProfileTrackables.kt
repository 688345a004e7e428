/*
 * Holds one shared Trackable per profile screen event, each built once by Trackable.build with the
 * tracker passed to pageConfig. BisuProfileViewData attaches the matching values to its menu rows,
 * so every rebuild of the menu reuses these same instances.
 */
package app.drawer

import app.tracking.Trackable
import app.tracking.TrackableImpl

/**
 * Trackables for the profile screen and its menu items.
 */
object ProfileTrackables {
    /**
     * This is the only entry here whose tracker is defined in this package; it logs the profile
     * page view.
     */
    val ProfileScreenTrackable: TrackableImpl = Trackable.build {
        pageConfig(ProfileScreenLogger)
    }

    val ProfileInfoTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapEditTracker)
    }

    val AddressesAndInvoicesTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapAddressesTracker)
    }

    val PaymentMethodsTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapPaymentMethodsTracker)
    }

    val PreviousOrdersTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapOrdersTracker)
    }

    val PrepaidPackagesTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapPrepaidPackagesTracker)
    }

    val GeneralInfoTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapInfoTracker)
    }

    val SupportTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapSupportTracker)
    }

    val AppSettingsTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapSettingsTracker)
    }

    val RateAppTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapRateTracker)
    }

    val ShareAppTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapShareTracker)
    }

    val LogoutTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapLogoutTracker)
    }

    /**
     * No menu row built in BisuProfileViewData uses this entry.
     */
    val MenuItemTrackable: TrackableImpl = Trackable.build {
        pageConfig(TapLoginTracker)
    }
}
