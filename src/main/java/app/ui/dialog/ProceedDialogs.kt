/*
 * Builds a full-height proceed screen as one composable, stacked top to bottom: a header Box, a
 * middle region that takes the leftover height, and a primary button. The header layers an
 * optional image, the back arrow, and a user icon with the title anchored at its bottom. The two
 * nullable callbacks are wrapped in non-null lambdas, so the click handlers always get a function
 * even when no action is supplied.
 */
package app.ui.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixlato.mobi.waterboyandroid.R
import components.PrimaryButton
import app.theme.LocalExtendedColors
import app.theme.textSecondary

/**
 * Screen with an optional header image, a back arrow, a title, a description
 * and a button to proceed.
 *
 * @param icon - id of the header image resource, not shown when null
 * @param title - title text
 * @param description - description text
 * @param proceedText - text of the proceed button
 * @param onProceed - action run when the proceed button is clicked
 * @param onBack - action run when the back arrow is clicked
 */
@Composable
fun ProceedDialog(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    title: String,
    description: String,
    proceedText: String,
    onProceed: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) {

    // Keyed on onBack, so the lambda is rebuilt only when a different callback instance arrives.
    // When onBack is null, the arrow stays clickable but the click does nothing.
    val _onBack: () -> Unit = remember(onBack) {
        {
            onBack?.invoke()
        }
    }
    // Same wrapping as the back action: a null onProceed makes the handler passed to PrimaryButton
    // a no-op.
    val _onProceed: () -> Unit = remember(onProceed) {
        {
            onProceed?.invoke()
        }
    }

    Column(
        modifier = modifier
    ) {

        // Box draws its children in order, each over the previous one. The optional image is the
        // backdrop, the arrow sits at top-start, and the title column is aligned on top of both.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Without an icon, the header's height comes only from the arrow and the title column.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // back arrow
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .clickable(onClick = _onBack),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
            )

            // Anchored bottom-center with 64dp of bottom padding, so the user icon and title
            // overlap the lower part of the header image.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 64.dp),
            ) {

                Image(
                    painter = painterResource(id = R.drawable.icon_user),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )

                Text(
                    text = title,
                    modifier = Modifier.padding(start = 20.dp, top = 50.dp, end = 20.dp),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // weight(1f) comes from the outer Column's scope and gives this Box all height left after
        // the header and the button. This pushes the button to the bottom and centres the
        // description vertically.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = description,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = LocalExtendedColors.current.textSecondary,
                fontSize = 14.sp
            )
        }

        // Spans the full width minus 20dp on each side and keeps 64dp clear below it.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 64.dp),
            onClick = _onProceed,
            text = proceedText,
        )
    }
}
