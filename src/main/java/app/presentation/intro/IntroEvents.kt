package app.presentation.intro

import app.tracking.Trackable

/**
 * Intro analytics events.
 */
internal object IntroEvents {

    /**
     * The intro screen view event.
     */
    val screenViewEvent = Trackable.build {
        // Both trackables are built once, the first time IntroEvents is accessed.
        pageConfig(IntroScreenViewEvent)
    }

    /**
     * The next tap event of the intro.
     */
    val nextTapEvent = Trackable.build {
        pageConfig(IntroNextTapEvent)
    }
}
