/*
 * Holds one prebuilt trackable per payment-method tap or removal, each made by the Trackable
 * builder with a single firebase block. Most hand firebase a logger, either the logger object
 * itself or its shared instance property. removeCreditCardEvent, removeDranovoCardEvent and
 * removeHopiEvent instead call logPageView inline with a fixed name and null. All vals are built
 * when the object is first accessed, so callers only read a property.
 */
package app.payment.ui

import app.tracking.Trackable
import app.tracking.TrackableImpl

object PaymentAnalyticsEvents {
    val addCreditCardTapEvent: TrackableImpl = Trackable {
        firebase(AddCreditCardTapLogger)
    }

    val secondaryCreditCardTapEvent: TrackableImpl = Trackable {
        // The secondary loggers are reached through an instance property rather than passed as the
        // object itself.
        firebase(CreditCardTapLogger2.instance)
    }

    val creditCardTapEvent: TrackableImpl = Trackable {
        firebase(CreditCardTapLogger)
    }

    val removeCreditCardEvent: TrackableImpl = Trackable {
        // No logger object here; the page view name is passed directly, with null as the second
        // argument.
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
        firebase(BkmCardTapLogger2.instance)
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
        firebase(HopiTapLogger.instance)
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
        firebase(DranovoCardTapLogger.instance)
    }

    val changeDranovoCardTapEvent: TrackableImpl = Trackable {
        firebase(ChangeDranovoCardTapLogger)
    }
}
