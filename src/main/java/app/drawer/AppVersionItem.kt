/*
 * Composable callable that shows the drawer's app version header with a fixed text label.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AppVersionItem(
    private val strings: BisuProfileViewData
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AppVersionHeader(text = "AquaGo")
    }
}
