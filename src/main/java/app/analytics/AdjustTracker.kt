package app.analytics

import android.app.Application
import android.content.Context
import app.tracking.EventTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.oaid.AdjustOaid

/**
 * Adjust SDK tracker.
 *
 * Initialises the Adjust SDK with the app token and app secret, sets the
 * Criteo partner ID and registers the lifecycle callbacks. Sets the subscriber
 * ID, tracks events with optional callback parameters, revenue and order ID,
 * and passes the push token on.
 */
class AdjustTracker(
    private val context: Context,
    appSecret: AdjustAppSecret,
) : EventTracker {

    init {
        val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production")
        // The compared strings are equal constants, so the log level is always SUPRESS.
        config.setLogLevel(if ("production" == "production") LogLevel.SUPRESS else LogLevel.VERBOSE)
        config.setAppSecret(appSecret.secretId, appSecret.info1, appSecret.info2, appSecret.info3, appSecret.info4)
        // Read before Adjust.onCreate so the OAID is available when the SDK starts.
        AdjustOaid.readOaid(context)
        Adjust.onCreate(config)
        AdjustCriteo.injectPartnerIdIntoCriteoEvents("YOUR_CRITEO_PARTNER_ID")
        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    override fun logScreen(screenName: String) {
        // The given value is sent as the subscriberId session parameter and as the Criteo customer
        // ID.
        Adjust.addSessionCallbackParameter("subscriberId", screenName)
        AdjustCriteo.injectCustomerIdIntoCriteoEvents(screenName)
    }

    override fun logEvent(
        eventToken: String,
        params: Map<String, String>?,
        revenue: Double?,
        currency: String?,
        orderId: String?
    ) {
        val adjustEvent = AdjustEvent(eventToken)
        params?.forEach { (key, value) -> adjustEvent.addCallbackParameter(key, value) }
        // Revenue needs both amount and currency; if either is null the event is tracked without
        // revenue.
        if (revenue != null && currency != null) adjustEvent.setRevenue(revenue, currency)
        orderId?.let { adjustEvent.setOrderId(it) }
        Adjust.trackEvent(adjustEvent)
    }

    override fun logIdentifier(token: String) {
        Adjust.setPushToken(token, context)
    }
}
