/*
 * Compose entry for the post-order screen. It wraps the tip section in BisuTheme, passing false as
 * the theme's first argument.
 */
package app.postorder.actions

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel

@Composable
internal fun PostOrderContent(viewModel: BisuPostOrderActionsViewModel, fragment: BisuPostOrderActionsFragment) {
            BisuTheme(false) { TipSectionContent(fragment) }
}
