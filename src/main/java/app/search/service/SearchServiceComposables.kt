/*
 * Holds a reusable lazy-list item lambda that draws a separator band. Because of @JvmField, it is
 * exposed as a static field of the object rather than through a getter.
 */
package app.search.service

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalExtendedColors

/**
 * Padding comes before background, so the 14 dp top gap stays uncoloured. The colour is read from
 * LocalExtendedColors when the item is composed.
 */
object SearchServiceComposables {
    /**
     * A full-width 16 dp band in the background variant colour, 14 dp below the item above.
     */
    @JvmField
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
                .background(LocalExtendedColors.current.backgroundVariant)
                .height(16.dp)
        )
    }
}
