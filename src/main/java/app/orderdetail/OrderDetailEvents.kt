package app.orderdetail

import app.tracking.Trackable
import app.tracking.TrackableEvent

/**
 * Each event wraps a single Firebase logger. It is built once, when this object is first used, and
 * reused on every dispatch.
 */
object OrderDetailEvents {
    /**
     * Firebase 分析事件：访问订单详情页。
     */
    val orderDetailScreenEvent: TrackableEvent =
        Trackable {
            firebase(OrderDetailEventLogger)
        }

    /**
     * Dispatched from the tracker. The logger it wraps decides the name of the page view that gets
     * logged.
     */
    val tapOrderEvent: TrackableEvent =
        Trackable {
            firebase(DeliveredTapEvent)
        }

    /**
     * Firebase 分析事件：点击取消。
     */
    val tapCancelEvent: TrackableEvent =
        Trackable {
            firebase(TapCancelEventLogger)
        }

    val ratingEvent: TrackableEvent =
        Trackable {
            firebase(RateTapEvent)
        }

    val tapRepeatEvent: TrackableEvent =
        Trackable {
            firebase(DelayedTapEvent)
        }

    val supportEvent: TrackableEvent =
        Trackable {
            firebase(InvoiceTapEvent)
        }

    val customViewEvent: TrackableEvent =
        Trackable {
            firebase(SupportTapEvent)
        }
}
