package widgets

import app.tracking.Trackable

/** Sent when the cart footer's summary row is tapped to open or close the payment details. */
val CartSummaryClickEvent = Trackable.build {
    pageConfig { logPageView("bisu_cart_tap_summary", null) }
}
