/*
 * Shows a panel of the user's active orders, limited to half of the available height. Screen
 * collects the view model's state flow and passes each new state to Content. Content builds the
 * header from localized texts and wraps every order in an ActiveOrderItemViewState that shares the
 * same localizer. orderList then lays those items out lazily. Each row shows the vendor image, the
 * address, the creation date, overlapping product thumbnails and an arrow, and a tap reports the
 * order's service and order number through the optional callback.
 */
package app.home.activeorders

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders.BisuActiveOrdersViewModel
import tr.com.selrerix.app.core.domain.model.Service
import app.theme.LocalExtendedColors
import app.ui.image.ImageWithPlaceholder

/**
 * Header with a single-line title, a close icon on the same row and a description below; the
 * default onBackPressed does nothing.
 */
@Composable
fun header(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onBackPressed: () -> Unit = {},
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the title only the width the close icon leaves free, so a long
            // title ends in an ellipsis and the icon stays visible.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // The close icon has no content description, so it carries no accessibility label; a
            // tap calls onBackPressed.
            Image(
                painter = painterResource(id = R.drawable.icon_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 20.dp, end = 20.dp)
                    .clickable { onBackPressed.invoke() }
            )
        }
        Text(
            text = description,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
            color = LocalExtendedColors.current.textHint,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * One tappable order row; when onNavigateToOrderDetail is null, a tap does nothing.
 */
@Composable
fun orderItem(
    modifier: Modifier = Modifier,
    activeOrderItem: ActiveOrderItemViewState,
    onNavigateToOrderDetail: ((Service, String) -> Unit)? = null
) {
    val activeOrderElement = activeOrderItem.activeOrderElement
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The arguments are evaluated only when the callback is set; a null service or
                // order number then throws NullPointerException at tap time.
                onNavigateToOrderDetail?.invoke(activeOrderElement.service!!,
                    activeOrderElement.order?.orderNumber!!)
            }
            .background(MaterialTheme.colors.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A missing vendor image URL becomes an empty string, and the placeholder drawable serves
        // both the loading and the error state; clip runs before background and border so all
        // three share the 8dp corners.
        ImageWithPlaceholder(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.surface)
                .border(BorderStroke(1.dp, LocalExtendedColors.current.onSurfaceVariantAlpha), RoundedCornerShape(8.dp))
                .padding(6.dp),
            url = activeOrderItem.activeOrderElement.order?.vendor?.image.orEmpty(),
            placeholderRes = R.drawable.icon_placeholder,
            errorRes = R.drawable.icon_placeholder,
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp)
        ) {
            Text(
                text = when {
                    // If the street address is null or empty, the localized "home" label is used
                    // instead; the district is always appended after a comma, so address "A" with
                    // no district gives "A, ".
                    activeOrderItem.activeOrderElement.order?.address?.address.isNullOrEmpty() -> {
                        "${activeOrderItem.localizeText("bisu:newAddressForm:picker:home")}, ${
                            activeOrderItem.activeOrderElement.order?.address?.district?.districtName ?: ""
                        }"
                    }
                    else -> {
                        "${activeOrderItem.activeOrderElement.order?.address?.address}, ${
                            activeOrderItem.activeOrderElement.order?.address?.district?.districtName ?: ""
                        }"
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 20.dp, bottom = 4.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // The creation date is shown as it comes from the order, with no formatting.
            Text(
                text = activeOrderItem.activeOrderElement.order?.dateCreated ?: "",
                modifier = Modifier.padding(start = 12.dp, end = 20.dp, bottom = 20.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // The text column has weight 1f, so the thumbnails and the arrow are measured first and
        // the address and date take whatever width remains.
        productRow(activeOrderItem = activeOrderItem)

        Image(
            painter = painterResource(id = R.drawable.icon_bisu_arrow_right_24),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 25.dp)
        )
    }
}

/**
 * A 36dp product thumbnail with 4dp rounded corners; it falls back to the placeholder when the
 * product image is null.
 */
@Composable
fun productImage(
    modifier: Modifier = Modifier,
    product: ActiveOrderProductItemViewState,
) {
    // remember keeps the same interaction source across recompositions of this thumbnail.
    val interactionSource = remember { MutableInteractionSource() }
    ImageWithPlaceholder(
        modifier = modifier
            .size(36.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.surface)
            .indication(interactionSource, ripple())
            .border(BorderStroke(1.dp, LocalExtendedColors.current.onSurfaceVariantAlpha), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 4.dp),
        url = product.product.image.orEmpty(),
        placeholderRes = R.drawable.icon_placeholder,
        errorRes = R.drawable.icon_placeholder,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun productRow(
    modifier: Modifier = Modifier,
    activeOrderItem: ActiveOrderItemViewState
) {
    // Negative spacing makes each 36dp thumbnail overlap the previous one by 16dp, so each extra
    // thumbnail adds 20dp: three thumbnails take 36 + 20 + 20 = 76dp.
    LazyRow(
        modifier = Modifier.padding(top = 20.dp, end = 12.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.spacedBy((-16).dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Only the first products are shown; the rest are summed up in a badge
        val products = activeOrderItem.activeOrderElement.order?.orderItems?.map {
            // Every order item is mapped, then only the first getSpanCount() entries are kept; no
            // items or no order gives an empty row.
            ActiveOrderProductItemViewState(it)
        }?.take(activeOrderItem.getSpanCount()) ?: listOf()
        items(products) { product ->
            productImage(modifier = modifier, product = product)
        }
        // The badge appears only when the order has more than three items and shows the count
        // above three: five items give "+2".
        if (activeOrderItem.activeOrderElement.order?.orderItems?.size?.let { it > 3 } == true) {
            item {
                Text(
                    text = "+${activeOrderItem.activeOrderElement.order?.orderItems?.size?.minus(3)}"
                )
            }
        }
    }
}

/**
 * The nested scroll interop connection lets this Compose list take part in nested scrolling with a
 * View-based parent; it needs the experimental opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun orderList(
    modifier: Modifier = Modifier,
    activeOrderItemList: List<ActiveOrderItemViewState>,
    onNavigateToOrderDetail: ((Service, String) -> Unit)? = null
) {
    LazyColumn(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Each item's key is its hashCode, and Compose requires the keys in one lazy list to be
        // distinct.
        items(activeOrderItemList, key = { item -> item.hashCode() }) { activeOrderItem ->
            orderItem(
                activeOrderItem = activeOrderItem,
                onNavigateToOrderDetail = onNavigateToOrderDetail
            )
        }
    }
}

/**
 * viewModel() resolves the view model from the nearest owner by default, and collectAsState
 * recomposes on every emission of activeOrdersFlow.
 */
@Composable
fun Screen(
    model: BisuActiveOrdersViewModel = viewModel(),
    onNavigateToOrderDetail: (Service, String) -> Unit,
    onBackPressed: () -> Unit
) {
    val state by model.activeOrdersFlow.collectAsState()

    // Content takes plain state and callbacks, so it can run without a view model.
    Content(
        state = state,
        onBackPressed = onBackPressed,
        onNavigateToOrderDetail = onNavigateToOrderDetail
    )
}

@Composable
fun Content(
    state: BisuActiveOrdersViewState,
    onBackPressed: () -> Unit = {},
    onNavigateToOrderDetail: ((Service, String) -> Unit)? = null
) {
    // fillMaxHeight(0.5f) limits the panel to half of the parent's height; the header takes its
    // natural height and the list gets the rest.
    Column(
        modifier = Modifier.fillMaxHeight(0.5f)
    ) {
        header(
            title = state.localizeText("bisu:activeOrders:label:title"),
            description = state.localizeText("bisu:activeOrders:label:description"),
            onBackPressed = onBackPressed
        )

        // The item view states are rebuilt on every recomposition of Content, and each one
        // receives the same localizeText function from the state.
        orderList(
            activeOrderItemList = state.activeOrders.map { order ->
                ActiveOrderItemViewState(order, state.localizeText)
            },
            onNavigateToOrderDetail = onNavigateToOrderDetail
        )
    }
}

/**
 * A 36dp square with the same border and corners as a product thumbnail, holding centred
 * hint-coloured text; text that does not fit is cut off by the box's bounds.
 */
@Composable
fun sectionTitle(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.surface)
            .border(BorderStroke(1.dp, LocalExtendedColors.current.onSurfaceVariantAlpha), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = LocalExtendedColors.current.textHint,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
