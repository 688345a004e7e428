/*
 * Fills the minus button's content row, showing a small progress indicator instead of the minus
 * icon while the atMinimum flag is set.
 */
package app.badge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ixlato.mobi.waterboyandroid.R

/**
 * Content of the minus button: a progress indicator while [atMinimum] is set, else the minus icon.
 */
@Composable
fun RowScope.MinusIconContent(atMinimum: Boolean) {
    // AddToCartButton also folds this flag into its inactive check, so both buttons ignore taps
    // while this spinner shows.
    if (atMinimum) {
        // Sized and centered the same way as the plus button's indicator.
        CircularProgressIndicator(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colors.surface,
            strokeWidth = 1.dp
        )
    } else {
        // fillMaxWidth followed by wrapContentSize takes the full button width, then centers the
        // icon at its own size within it.
        Icon(
            painter = painterResource(R.drawable.icon_bisu_quantity_minus_14),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
        )
    }
}
