package app.postorder.actions

import androidx.compose.runtime.Composer
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

internal class PostOrderContent(private val fragment: BisuPostOrderActionsFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips the group when its inputs are unchanged
        when ((i and 0xb) == 2 && composer.skipping) {
            true -> composer.skipToGroupEnd()
            // Wraps the tip section in BisuTheme and gives it the fragment, so the section can
            // read the fragment's view model state.
            false -> BisuTheme(false, iq.d0_2.E(composer, -581430978, TipSectionContent(fragment)), composer, 48, 1)
        }
    }
}
