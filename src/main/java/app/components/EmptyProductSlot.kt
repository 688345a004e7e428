package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty cell that fills a short row of product cards, so every card keeps the same width. */
@Composable
fun EmptyProductSlot(modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}
