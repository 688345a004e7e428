package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalExtendedColors
import app.ui.image.ImageWithPlaceholder
import ixlato.mobi.waterboyandroid.R

// The product grid cell: image with badges and cart controls, followed by prices, name and extra info.
@Composable
fun showProductCard(
    product: ProductViewState,
    modifier: Modifier = Modifier,
    onClick: ((String) -> Unit)? = null,
    onAddToCart: (String) -> Unit,
    onQuantityUpdate: (String, Int) -> Unit,
) {
    // Out-of-stock cards are drawn faded.
    Column(modifier = modifier.alpha(if (product.product.isStockOut == true) 0.5f else 1.0f)) {
        val interactionSource = remember { MutableInteractionSource() }
        // With no handler the card still takes clicks but does nothing; a handler receives the
        // product id.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    onClick?.invoke(product.product.id)
                }
        ) {
            val cornerRadius = 12.dp
            ImageWithPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(MaterialTheme.colors.surface)
                    .border(1.dp, LocalExtendedColors.current.onSurfaceVariantAlpha, RoundedCornerShape(cornerRadius))
                    .padding(cornerRadius),
                url = product.product.image.orEmpty(),
                placeholderRes = R.drawable.icon_placeholder,
                errorRes = R.drawable.icon_placeholder,
                contentScale = ContentScale.Fit,
            )

            // Unit price badge
            product.findUnitPriceBadge()?.let { badge ->
                showBadge(Modifier.align(Alignment.BottomStart), badge)
            }

            // First badge that is not a unit price badge
            product.findProductBadge()?.let { badge ->
                BadgeContent(Modifier.align(Alignment.TopStart), badge)
            }

            // Cart controls are not shown for out-of-stock products. A null isStockOut counts as
            // in stock, matching the full opacity above.
            if (product.product.isStockOut != true) {
                // The requested quantity of an update under way, compared with the current one:
                // above it the plus button spins, below it the minus button. With no update both
                // flags are false.
                val loadingState = product.product.loadingState
                val quantity = product.product.getQuantity()
                val belowLimit = loadingState != null && loadingState.value > quantity
                val aboveLimit = loadingState != null && loadingState.value < quantity
                AddToCartButton(
                    modifier = Modifier.align(Alignment.TopEnd).offset(14.dp, (-14).dp),
                    productId = product.product.id,
                    quantity = quantity,
                    disabled = belowLimit,
                    atMinimum = aboveLimit,
                    onAddToCart = onAddToCart,
                    onQuantityUpdate = onQuantityUpdate,
                )
            }
        }

        Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.Bottom) {
            // The old price and its trailing spacer appear only when it is non-blank and not the price itself.
            val oldPrice = product.product.fullPriceFormatted
            if (!oldPrice.isNullOrBlank() && oldPrice != product.product.priceFormatted) {
                Text(
                    oldPrice,
                    color = LocalExtendedColors.current.onSurfaceVariant,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.LineThrough,
                )
                Spacer(Modifier.padding(end = 2.dp))
            }
            // A null price shows as empty text.
            Text(
                product.product.priceFormatted ?: "",
                color = MaterialTheme.colors.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // A null name shows as empty text, limited to 2 lines.
        Text(
            product.product.name ?: "",
            color = MaterialTheme.colors.onSurface,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // A null extraInfo shows empty text on one line.
        Text(
            product.product.extraInfo?.text ?: "",
            color = LocalExtendedColors.current.textHint,
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
