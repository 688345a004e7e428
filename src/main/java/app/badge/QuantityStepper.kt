/*
 * Renders a quantity control for one product: a quantity of zero or below shows one wide labelled
 * button, and any other quantity shows a minus button, the count and a plus button side by side.
 * The caller owns the quantity and receives each change through onQuantityUpdate or onRemove,
 * keyed by productId. The layout therefore switches only when the caller recomposes with a new
 * value. canDecrease and canIncrease each swap their side's icon for a progress spinner, and
 * together they gate the single button's clicks.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixlato.mobi.waterboyandroid.R
import kotlin.math.max

@Composable
public fun QuantityStepper(
    modifier: Modifier = Modifier,
    productId: String,
    size: ButtonSize = ButtonSize.LARGE,
    quantity: Int,
    text: String? = null,
    enabled: Boolean,
    canIncrease: Boolean,
    canDecrease: Boolean,
    onRemove: (productId: String) -> Unit = {},
    onQuantityUpdate: (productId: String, quantity: Int) -> Unit,
) {

    // Negative quantities are treated like zero, so they also get the single labelled button.
    val isZero = quantity <= 0
    // While either side is busy, the single button ignores clicks
    val controlsEnabled = (canDecrease || canIncrease)

    // Each size's total width is three times its part width (84 = 3 × 28, 198 = 3 × 66). The
    // single button and the minus/count/plus row therefore take the same space, and the control
    // keeps its width when the quantity crosses zero.
    val width = when (size) {
        ButtonSize.SMALL -> 84.dp
        ButtonSize.LARGE -> 198.dp
    }
    val buttonWidth = when (size) {
        ButtonSize.SMALL -> 28.dp
        ButtonSize.LARGE -> 66.dp
    }
    val height = when (size) {
        ButtonSize.SMALL -> 30.dp
        ButtonSize.LARGE -> 48.dp
    }

    // One radius is shared by the shadow and every button shape, so the shadow follows the rounded
    // outer outline of either layout.
    val cornerRadius = 30.dp

    Row(
        modifier = modifier.shadow(4.dp, RoundedCornerShape(cornerRadius)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isZero) {
            Button(
                onClick = {
                    if ((controlsEnabled.not())) {
                        // Only a quantity of exactly zero calls onRemove. A negative quantity is
                        // stepped up by one instead, so -2 becomes -1, which still renders this
                        // same button.
                        if (quantity == 0) {
                            onRemove(productId)
                        } else {
                            onQuantityUpdate(productId, quantity + 1)
                        }
                    }
                },
                modifier = Modifier.width(width).height(height),
                enabled = enabled,
                shape = RoundedCornerShape(cornerRadius),
            ) {
                // A null text shows an empty label.
                Text(
                    text = text.orEmpty(),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (!isZero) {
            // The lower bound keeps the value from going below zero: from quantity 1 the update is
            // max(0, 0) = 0, and once the caller passes 0 back the single button is shown. Unlike
            // the single button, this button and the plus button are not given the enabled flag.
            Button(
                onClick = { onQuantityUpdate(productId, max(0, quantity - 1)) },
                modifier = Modifier.width(buttonWidth).height(height),
                shape = RoundedCornerShape(topStart = cornerRadius, bottomStart = cornerRadius),
                contentPadding = PaddingValues(0.dp),
            ) {
                // A true canDecrease shows a spinner in place of the minus icon. The onClick above
                // does not read this flag.
                if (canDecrease) CircularProgressIndicator(
                    modifier = Modifier.size(20.dp).alignByBaseline(),
                    color = MaterialTheme.colors.secondary,
                    strokeWidth = 1.dp,
                ) else Icon(
                    painter = painterResource(R.drawable.icon_bisu_quantity_minus_14),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
            }

            // The count sits in a plain Box rather than a button, so it does not react to clicks.
            // It forms the square middle segment between the two half-rounded buttons.
            Box(
                modifier = Modifier
                    .width(buttonWidth)
                    .height(height)
                    .background(MaterialTheme.colors.onPrimary),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "$quantity",
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // quantity + 1 is sent with no upper bound in this code.
            Button(
                onClick = { onQuantityUpdate(productId, quantity + 1) },
                modifier = Modifier.width(buttonWidth).height(height),
                shape = RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius),
                contentPadding = PaddingValues(0.dp),
            ) {
                // This uses the same spinner swap as the minus side, driven by canIncrease.
                if (canIncrease) CircularProgressIndicator(
                    modifier = Modifier.size(20.dp).alignByBaseline(),
                    color = MaterialTheme.colors.secondary,
                    strokeWidth = 1.dp,
                ) else Icon(
                    painter = painterResource(R.drawable.icon_bisu_quantity_plus_14),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
            }

        }
    }
}
