/*
 * Holds the cart screen's tracking objects, each created once by passing a page configuration to
 * Trackable.build. Kotlin builds the object's properties and its init block top to bottom when any
 * member is first accessed.
 */
package cart.ui

import app.tracking.Trackable

internal object CartTrackingEvents {
    val cartViewEvent = Trackable.build { pageConfig(ProceedTapAnalytics) }
    val cartCheckoutEvent = Trackable.build { pageConfig(DeliveryTimeAnalytics) }
    /**
     * JvmField exposes this property to Java callers as a plain static field, with no getter.
     */
    @JvmField
    val cartEmptyEvent = Trackable.build { pageConfig(EmptyCartAnalytics) }
    val cartDepositEvent = Trackable.build { pageConfig(RemoveProductsTapLogger) }
    val cartSlotEvent = Trackable.build { pageConfig(CloseEmptyCartAnalytics) }
    val cartServiceEvent = Trackable.build { pageConfig(BrowseTapAnalytics) }
    val cartProductEvent = Trackable.build { pageConfig(ProductDetailTapLogger) }

    // These two are built without being stored.
    init {
        // These two builds run after cartProductEvent and before cartDialogEvent, because
        // initializers execute in source order.
        Trackable.build { pageConfig(IncreaseProductTapEvent) }
        Trackable.build { pageConfig(DecreaseProductTapEvent) }
    }

    val cartDialogEvent = Trackable.build { pageConfig(CampaignTapAnalytics) }
    val cartAdjustEvent = Trackable.build { pageConfig(CartEmptyDialogTapLogger) }
    val cartBasketEvent = Trackable.build { pageConfig(CartEmptyDialogPositiveEvent) }
    val cartNavigationEvent = Trackable.build { pageConfig(OpenMapTapLogger) }
    val cartErrorEvent = Trackable.build { pageConfig(DismissMissingLocationLogger) }
}
