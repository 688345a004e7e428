package app.presentation.intro

import androidx.navigation.NavDirections
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment

/**
 * Navigates the intro fragment with the received directions.
 */
internal class IntroViewDataConsumer(
    private val fragment: BisuIntroFragment
): (NavDirections) -> Unit {

    /**
     * Every received event goes straight to openUrl, with no filtering.
     */
    override fun invoke(navEvent: NavDirections) {
        fragment.openUrl(navEvent)
    }
}
