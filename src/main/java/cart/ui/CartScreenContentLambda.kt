/*
 * A composable wrapper that draws the fragment's content by passing the given view model to
 * renderContent.
 */
package cart.ui

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

@Composable
fun CartScreenContentLambda(
    fragment: BisuCartFragment,
    model: BisuCartViewModel
) {
    fragment.renderContent(model)
}
