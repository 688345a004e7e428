package app.postorder.actions

import androidx.compose.runtime.Composer
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

internal class TipSectionContent(private val fragment: BisuPostOrderActionsFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips the group when its inputs are unchanged
        when ((i and 0xb) == 2 && composer.skipping) {
            true -> composer.skipToGroupEnd()
            false -> {
                // The header's title and description are looked up by fixed keys in the latest
                // value read from messageFlow.
                val state = b0.a_2.k(fragment.viewModel.messageFlow, composer)
                fragment.renderHeader(
                    state.value.localizeText("bisu:postOrderTip:label:title"),
                    state.value.localizeText("bisu:postOrderTip:label:description"),
                    composer,
                    512
                )
            }
        }
    }
}
