package app.presentation.intro

import k4.y_2
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment

/**
 * Navigates the intro fragment with the received directions.
 */
internal class IntroViewDataConsumer(
    private val fragment: BisuIntroFragment
): (y_2) -> Unit {

    /**
     * Every received event goes straight to openUrl, with no filtering.
     */
    override fun invoke(navEvent: y_2) {
        fragment.openUrl(navEvent)
    }
}
