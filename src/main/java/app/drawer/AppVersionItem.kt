package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class AppVersionItem(
    private val strings: ProfileViewData

): (LazyItemScope, Composer, Int) -> Unit{

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Draws the header unless the masked changed flags equal 16 and the composer is skipping.
        // In that case the whole group is skipped.
        if ((changed and 0x51) != 16 || !composer.skipping) {

            AppVersionHeader(title = "AquaGo", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
