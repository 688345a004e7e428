/*
 * Compose entry points that render the fragment's SupportScreen with its view model. The themed
 * variant wraps it in BisuTheme so that theme values apply.
 */
package support

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment

@Composable
fun SupportScreenComposable(fragment: BisuSupportFragment) {
    fragment.SupportScreen(viewModel = fragment.viewModel.value)
}

@Composable
fun ThemedSupportScreenComposable(fragment: BisuSupportFragment) {
    BisuTheme {
        SupportScreenComposable(fragment)
    }
}
