/*
 * Draws a three-step order delivery timeline in Compose: a row of status icons joined by two bars,
 * with a row of three labels underneath. The icons are chosen from state.deliveryProgress. Bar and
 * label colors come from DeliveryProgressIconColor and DeliveryProgressColor, so the first bar and
 * the middle label share one color, and the second bar and the last label share the other. Label
 * text comes from state.localize with fixed keys.
 */
package app.selrerix.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixlato.mobi.waterboyandroid.R
import app.orderdetail.DeliveryProgressColor
import app.orderdetail.DeliveryProgressIconColor
import app.orderdetail.OrderDeliveryProgressViewState
import tr.com.selrerix.app.bisu.domain.model.Order.DeliveryProgress

@Composable
fun OrderTimeline(modifier: Modifier = Modifier, state: OrderDeliveryProgressViewState) {
    // The 36dp horizontal padding insets the whole timeline; the caller's modifier comes first in
    // the chain, so any padding added there sits outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 36.dp,
                vertical = 12.dp,
            ),
    ) {
        // The first icon is fixed, so the received step always shows as confirmed.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // First Line
            Image(
                painter = painterResource(
                    id = R.drawable.icon_bisu_order_delivery_confirmed,
                ),
                contentDescription = null,
            )

            // Both bars carry weight 2f, so they split equally whatever width the three icons
            // leave. The 2dp padding keeps them off the icons, and the 16dp corners round the ends
            // of the 4dp-high bars.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 2.dp,
                    )
                    .weight(2f)
                    .height(
                        4.dp,
                    )
                    .background(
                        color = DeliveryProgressIconColor(
                            state = state,
                        ),
                        shape = RoundedCornerShape(
                            size = 16.dp,
                        ),
                    )
                    .align(Alignment.CenterVertically),
            )
            // Middle step icon: ON_ROAD and DELIVERED both show the on-road icon, so it stays
            // marked once the order has moved past it; CONFIRMED and any other value show the
            // empty oval.
            Image(
                painter = painterResource(
                    id = when (state.deliveryProgress) {
                        DeliveryProgress.CONFIRMED -> R.drawable.icon_bisu_order_delivery_empty_status_oval
                        DeliveryProgress.ON_ROAD -> R.drawable.icon_bisu_order_delivery_on_road
                        DeliveryProgress.DELIVERED -> R.drawable.icon_bisu_order_delivery_on_road
                        else -> R.drawable.icon_bisu_order_delivery_empty_status_oval
                    },
                ),
                contentDescription = null,
            )

            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 2.dp,
                    )
                    .weight(2f)
                    .height(
                        4.dp,
                    )
                    .background(
                        color = DeliveryProgressColor(
                            state = state,
                        ),
                        shape = RoundedCornerShape(
                            size = 16.dp,
                        ),
                    )
                    .align(Alignment.CenterVertically),
            )
            // Last step icon: only DELIVERED shows the completed icon. For example, ON_ROAD gives
            // the on-road icon in the middle but the empty oval here.
            Image(
                painter = painterResource(
                    id = when (state.deliveryProgress) {
                        DeliveryProgress.CONFIRMED -> R.drawable.icon_bisu_order_delivery_empty_status_oval
                        DeliveryProgress.ON_ROAD -> R.drawable.icon_bisu_order_delivery_empty_status_oval
                        DeliveryProgress.DELIVERED -> R.drawable.icon_bisu_order_delivery_completed
                        else -> R.drawable.icon_bisu_order_delivery_empty_status_oval
                    },
                ),
                contentDescription = null,
            )
        }
        // Each label has weight 2f, so each gets a third of the width; aligning them start, center
        // and end places the texts under the first, middle and last icons.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 2.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The first label always uses onSurface, matching the first icon, which is the
            // confirmed icon whatever the progress.
            Text(
                text = state.localize("bisu:orders:label:statusReceived"),
                modifier = Modifier
                    .weight(2f)
                    .wrapContentWidth(
                        align = Alignment.Start,
                    ),
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            // Colored like the first bar, so this label and the bar leading to the middle icon
            // change together.
            Text(
                text = state.localize("bisu:orders:label:statusOnRoad"),
                modifier = Modifier
                    .weight(2f)
                    .wrapContentWidth(
                        align = Alignment.CenterHorizontally,
                    ),
                color = DeliveryProgressIconColor(
                    state = state,
                ),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            // Colored like the second bar, which ties the delivered label to the bar leading to
            // the last icon.
            Text(
                text = state.localize("bisu:orders:label:statusDelivered"),
                modifier = Modifier
                    .weight(2f)
                    .wrapContentWidth(
                        align = Alignment.End,
                    ),
                color = DeliveryProgressColor(
                    state = state,
                ),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
