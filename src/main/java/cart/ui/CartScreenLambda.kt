package cart.ui

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Sepet ekranı içeriğini ViewModel ile çizer.
 */
@Composable
fun CartScreenLambda(fragment: BisuCartFragment) {
    CartScreenContentLambda(fragment, fragment.viewModel)
}
