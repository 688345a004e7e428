/*
 * Shows the post-order tip header. It collects the view model's message flow as Compose state, so
 * the title and description are localized again whenever a new value arrives.
 */
package app.postorder.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

@Composable
internal fun TipSectionContent(fragment: BisuPostOrderActionsFragment) {
                val state = fragment.viewModel.messageFlow.collectAsState()
                fragment.Header(
                    state.value.localizeText("bisu:postOrderTip:label:title"),
                    state.value.localizeText("bisu:postOrderTip:label:description"),
                )
}
