/*
 * Wraps Material TopAppBar in the surface colors, so the title and the icon are drawn in
 * onSurface.
 */
package app.ui.topbar

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The screen's title bar with a navigation icon; a null click leaves the icon inert.
 */
@Composable
fun AppTopBar(
    title: String,
    @DrawableRes navigationIcon: Int,
    onNavigationClick: (() -> Unit)? = null,
) {
    // The icon button is always composed and clickable; when the callback is null, the safe call
    // makes a click do nothing.
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = { onNavigationClick?.invoke() }) {
                // contentDescription is null, so the icon gets no spoken label.
                Icon(painter = painterResource(navigationIcon), contentDescription = null)
            }
        },
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
    )
}
