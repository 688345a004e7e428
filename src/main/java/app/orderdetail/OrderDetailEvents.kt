/*
 * Holds analytics events that are each built once by Trackable.build, and each one wraps a single
 * page config callback.
 */
package app.orderdetail

import app.tracking.Trackable
import app.tracking.TrackableImpl

object OrderDetailEvents {
    /**
     * Firebase 分析事件：访问订单详情页。
     */
    val orderDetailScreenEvent: TrackableImpl =
        Trackable.build {
            pageConfig(OrderDetailEventLogger)
        }

    val tapOrderEvent: TrackableImpl =
        Trackable.build {
            pageConfig(DeliveredTapEvent)
        }

    /**
     * Firebase 分析事件：点击取消。
     */
    val tapCancelEvent: TrackableImpl =
        Trackable.build {
            pageConfig(TapCancelEventLogger)
        }

    val ratingEvent: TrackableImpl =
        Trackable.build {
            pageConfig(RateTapEvent)
        }

    /**
     * tapRepeatEvent is built from DelayedTapEvent, and it is the event that the
     * UPDATE_DELIVERY_DATE action dispatches.
     */
    val tapRepeatEvent: TrackableImpl =
        Trackable.build {
            pageConfig(DelayedTapEvent)
        }

    /**
     * supportEvent is built from InvoiceTapEvent and is dispatched for NEED_ASSISTANCE.
     */
    val supportEvent: TrackableImpl =
        Trackable.build {
            pageConfig(InvoiceTapEvent)
        }

    val customViewEvent: TrackableImpl =
        Trackable.build {
            pageConfig(SupportTapEvent)
        }
}
