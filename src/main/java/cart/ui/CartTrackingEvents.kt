package cart.ui

import app.tracking.Trackable

/**
 * Each event is built once, on first access to this object. Properties and the init block run in
 * declaration order, so the two unstored builds happen after cartProductEvent and before
 * cartDialogEvent.
 */
internal object CartTrackingEvents {
    val cartViewEvent = Trackable.build { setPageConfig(ProceedTapAnalytics) }
    val cartCheckoutEvent = Trackable.build { setPageConfig(DeliveryTimeAnalytics) }
    val cartEmptyEvent = Trackable.build { setPageConfig(EmptyCartAnalytics) }
    val cartDepositEvent = Trackable.build { setPageConfig(RemoveProductsTapLogger) }
    val cartSlotEvent = Trackable.build { setPageConfig(CloseEmptyCartAnalytics) }
    val cartServiceEvent = Trackable.build { setPageConfig(BrowseTapAnalytics) }
    val cartProductEvent = Trackable.build { setPageConfig(ProductDetailTapLogger) }

    // These two are built without being stored.
    init {
        Trackable.build { setPageConfig(IncreaseProductTapEvent) }
        Trackable.build { setPageConfig(DecreaseProductTapEvent) }
    }

    val cartDialogEvent = Trackable.build { setPageConfig(CampaignTapAnalytics) }
    val cartAdjustEvent = Trackable.build { setPageConfig(CartEmptyDialogTapLogger) }
    val cartBasketEvent = Trackable.build { setPageConfig(CartEmptyDialogPositiveEvent) }
    val cartNavigationEvent = Trackable.build { setPageConfig(OpenMapTapLogger) }
    val cartErrorEvent = Trackable.build { setPageConfig(DismissMissingLocationLogger) }
}
