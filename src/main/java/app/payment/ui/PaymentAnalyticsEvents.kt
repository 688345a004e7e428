/*
 * Holds one analytics event per payment-method action as a value on this object. Each value is
 * built by Trackable with a firebase block. That block either hands over a logger or calls
 * logPageView with a fixed name and null. The values are created once, when the object is first
 * used. The upper-case properties at the end are getters that return those same instances under
 * the names the screen uses, so both names lead to one event.
 */
package app.payment.ui

import app.tracking.Trackable
import app.tracking.TrackableImpl
import app.tracking.firebase

object PaymentAnalyticsEvents {
    val addCreditCardTapEvent: TrackableImpl = Trackable {
        firebase(AddCreditCardTapLogger)
    }

    val secondaryCreditCardTapEvent: TrackableImpl = Trackable {
        firebase(CreditCardTapLogger2.Instance)
    }

    val creditCardTapEvent: TrackableImpl = Trackable {
        firebase(CreditCardTapLogger)
    }

    val removeCreditCardEvent: TrackableImpl = Trackable {
        // Removal events have no logger object of their own; they log a page view with a fixed
        // name and a null second argument.
        firebase {
            logPageView("bisu_checkout_swipe_removeCreditCard", null)
        }
    }

    val cashTapEvent: TrackableImpl = Trackable {
        firebase(CashTapLogger)
    }

    val addBkmCardTapEvent: TrackableImpl = Trackable {
        firebase(AddBkmCardTapLogger)
    }

    val secondaryBkmCardTapEvent: TrackableImpl = Trackable {
        firebase(BkmCardTapLogger2.Instance)
    }

    val bkmCardTapEvent: TrackableImpl = Trackable {
        firebase(BkmCardTapLogger)
    }

    val changeBkmCardTapEvent: TrackableImpl = Trackable {
        firebase(ChangeBkmCardTapLogger)
    }

    val removeBkmCardEvent: TrackableImpl = Trackable {
        firebase(LogRemoveBkmCardEvent.Instance)
    }

    val removeDranovoCardEvent: TrackableImpl = Trackable {
        firebase {
            logPageView("bisu_checkout_swipe_removeDranovoCard", null)
        }
    }

    val hopiTapEvent: TrackableImpl = Trackable {
        firebase(HopiTapLogger.Instance)
    }

    val hopiPointsTapEvent: TrackableImpl = Trackable {
        firebase(HopiPointsTapLogger)
    }

    val removeHopiEvent: TrackableImpl = Trackable {
        firebase {
            logPageView("bisu_checkout_swipe_removeHopi", null)
        }
    }

    val dranovoCardTapEvent: TrackableImpl = Trackable {
        firebase(DranovoCardTapLogger.Instance)
    }

    val changeDranovoCardTapEvent: TrackableImpl = Trackable {
        firebase(ChangeDranovoCardTapLogger)
    }

    // The names the screen's row and add actions use for the events above.
    val MASTERPASS_CARD get() = creditCardTapEvent
    /**
     * Each alias is a getter that reads the named property on every access, so it hands back the
     * instance created above rather than building a new one.
     */
    val MASTERPASS_LINK get() = secondaryCreditCardTapEvent
    val MASTERPASS_REGISTER get() = addCreditCardTapEvent
    val BKM_CARD get() = bkmCardTapEvent
    /**
     * BKM_CHANGE returns the secondary BKM tap event, while changeBkmCardEvent below returns
     * changeBkmCardTapEvent, so these two names lead to different events.
     */
    val BKM_CHANGE get() = secondaryBkmCardTapEvent
    val BKM_REGISTER get() = addBkmCardTapEvent
    val HOPI get() = hopiTapEvent
    val HOPI_CARD get() = hopiPointsTapEvent
    val DRANOVO_CARD get() = dranovoCardTapEvent
    val PAY_AT_DOOR get() = cashTapEvent
    val changeBkmCardEvent get() = changeBkmCardTapEvent
    val changeDranovoCardEvent get() = changeDranovoCardTapEvent
}
