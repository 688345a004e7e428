package app.presentation.intro

import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment

/**
 * The action that ends the intro.
 */
internal class IntroFinishAction(
    private val fragment: BisuIntroFragment
): () -> Unit {

    /**
     * Requests the permission the same way as the last-page next tap, but logs no next tap.
     */
    override fun invoke() =
        fragment.navigateToNextScreen()
}
