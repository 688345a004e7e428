package app.badge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ixlato.mobi.waterboyandroid.R

/**
 * Vertical "AddToCart" quantity control.
 *
 * Shows a plus button; while the product is in the cart, the current quantity
 * and a minus button appear below it.
 *
 * @param productId   Product identifier used for callbacks
 * @param quantity    Current quantity of this product in the cart
 * @param disabled    When true, the plus button shows a progress indicator and both buttons ignore clicks
 * @param atMinimum   When true, the minus button shows a progress indicator and both buttons ignore clicks
 * @param onAddToCart Called when the user taps plus while the quantity is 0 (productId)
 * @param onQuantityUpdate Called when the user taps plus/minus to adjust quantity (productId, newQuantity)
 * @param modifier    Optional Modifier for the root container
 */
@Composable
fun AddToCartButton(
    modifier: Modifier = Modifier,
    productId: String,
    quantity: Int,
    disabled: Boolean,
    atMinimum: Boolean,
    onAddToCart: (productId: String) -> Unit,
    onQuantityUpdate: (productId: String, quantity: Int) -> Unit,
) {
    // Determine if product is in cart (any quantity > 0 means in cart)
    val isInCart = remember(quantity) { quantity > 0 }

    // Either flag blocks both buttons. The check lives inside the click lambdas, so the buttons
    // keep their enabled look while ignoring taps.
    val inactive = disabled || atMinimum

    // Bottom corner percent of the plus button: square while the counter is shown below it
    val cornerTarget = remember(isInCart) { if (isInCart) 0 else 50 }
    // This holds a corner percent, not a height. It animates the plus button's bottom corners from
    // 50 to 0 as the counter appears, and back to 50 when the quantity returns to 0.
    val containerHeight by animateIntAsState(
        targetValue = cornerTarget,
        label = "IntAnimation"
    )

    // IntrinsicSize.Min sizes the column to the widest child's minimum intrinsic width, so the
    // counter's fillMaxWidth lines up with the 30 dp buttons instead of filling the parent.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(percent = 50))
    ) {
        // ── Plus button ───────────────────────────────────────────────────────
        Button(
            onClick = remember(inactive, quantity, onAddToCart, productId, onQuantityUpdate) {
                {
                    if (!inactive) {
                        // A quantity of 0 goes through onAddToCart rather than an update to 1;
                        // otherwise the new value is one more, e.g. 2 becomes 3.
                        if (quantity == 0) onAddToCart(productId)
                        else
                            onQuantityUpdate(productId, quantity + 1)
                    }
                }
            },
            modifier = Modifier
                .width(30.dp)
                .wrapContentSize(),
            shape = RoundedCornerShape(
                topStartPercent = 50,
                topEndPercent = 50,
                bottomEndPercent = containerHeight,
                bottomStartPercent = containerHeight
            ),
            contentPadding = PaddingValues(8.dp)
        ) {
            // Only disabled replaces the plus icon; atMinimum shows its spinner on the minus
            // button instead.
            if (disabled) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.icon_bisu_quantity_plus_14),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize()
                )
            }
        }

        // ── Quantity counter ─────────────────────────────────────────────────
        AnimatedVisibility(visible = isInCart) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(MaterialTheme.colors.primary)
                    .padding(vertical = 3.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = quantity.toString(),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        // ── Minus button ──────────────────────────────────────────────────────
        AnimatedVisibility(visible = isInCart) {
            Button(
                onClick = remember(inactive, onQuantityUpdate, productId, quantity) {
                    // Because quantity is a remember key, a fresh action is built on every change;
                    // without it the minus tap would send a value derived from an old quantity.
                    QuantityDecrementAction(inactive, onQuantityUpdate, productId, quantity)
                },
                modifier = Modifier
                    .width(30.dp)
                    .wrapContentSize(),
                shape = RoundedCornerShape(
                    topStartPercent = 0,
                    topEndPercent = 0,
                    bottomEndPercent = 50,
                    bottomStartPercent = 50
                ),
                contentPadding = PaddingValues(8.dp)
            ) {
                // Button content runs in a RowScope, which MinusIconContent needs for its vertical
                // alignment.
                MinusIconContent(atMinimum)
            }
        }
    }
}
