/*
 * Creates nine tracking objects once and exposes them as read-only properties for the support
 * screen. Each nested event object is a function taking a TrackableBuilder, and its invoke passes
 * one logger to setPageConfig. The init block passes each of these functions to Trackable.build
 * and stores the result. Because SupportAnalytics is a Kotlin object, the init block runs on first
 * access to any member, so all nine properties are assigned before any of them can be read.
 */
package support

import app.tracking.setPageConfig
import app.tracking.Trackable
import app.tracking.TrackableBuilder
import app.tracking.TrackableImpl

object SupportAnalytics {
    /**
     * Each property is declared without a value and assigned in the init block; Kotlin requires
     * every val here to be assigned there exactly once.
     */
    val callUsTapEvent: TrackableImpl

    val categoryTapEvent: TrackableImpl

    val dropdownMenuTapEvent: TrackableImpl

    val sendMessageTapEvent: TrackableImpl

    val serviceTapEvent: TrackableImpl

    val supportOpenedEvent: TrackableImpl

    val thumbsDownTapEvent: TrackableImpl

    val thumbsUpTapEvent: TrackableImpl

    val topicTapEvent: TrackableImpl

    /**
     * Each event object is passed as a value, not called here; when its invoke runs is up to
     * Trackable.build.
     */
    init {
        callUsTapEvent = Trackable.build(CallUsTapEvent)
        categoryTapEvent = Trackable.build(CategoryTapEvent)
        dropdownMenuTapEvent = Trackable.build(DropdownMenuTapEvent)
        sendMessageTapEvent = Trackable.build(SendMessageTapEvent)
        serviceTapEvent = Trackable.build(ServiceTapEvent)
        supportOpenedEvent = Trackable.build(SupportOpenedEvent)
        thumbsDownTapEvent = Trackable.build(ThumbsDownTapEvent)
        thumbsUpTapEvent = Trackable.build(ThumbsUpTapEvent)
        topicTapEvent = Trackable.build(TopicTapEvent)
    }

    /**
     * The singleton implements the function type itself, so it can be passed straight to
     * Trackable.build. The other eight event objects have the same shape and differ only in the
     * logger they pass.
     */
    object CallUsTapEvent : (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(CallUsTapLogger)
        }
    }

    object CategoryTapEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(CategoryTapLogger)
        }
    }

    object DropdownMenuTapEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(DropdownMenuTapLogger)
        }
    }

    object SendMessageTapEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(SendMessageTapLogger)
        }
    }

    object ServiceTapEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(ServiceTapLogger)
        }
    }

    object SupportOpenedEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(SupportOpenedLogger)
        }
    }

    object ThumbsDownTapEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(ThumbsDownTapLogger)
        }
    }

    object ThumbsUpTapEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(ThumbsUpTapLogger)
        }
    }

    object TopicTapEvent: (TrackableBuilder) -> Unit
    {
        override fun invoke(builder: TrackableBuilder) {
            builder.setPageConfig(TopicTapLogger)
        }
    }
}
