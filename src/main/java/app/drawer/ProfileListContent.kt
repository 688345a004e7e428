package app.drawer

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.lifecycle.b0_2
import app.tracking.Trackable

/**
 * Creates the LazyColumn content for the profile screen.
 */
internal class ProfileListContent(
    private val viewData: BisuProfileViewData,
    private val onEvent: (Trackable) -> Unit,
    private val onBackClick: () -> Unit,
    private val rowKey: Int,
    private val onEditProfileClick: () -> Unit,
    private val onAddressesClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onOrdersClick: () -> Unit,
    private val onPrepaidClick: () -> Unit,
    private val onGeneralInfoClick: () -> Unit,
    private val onSupportClick: () -> Unit,
    private val context: Context,
    private val lifecycleOwner: b0_2,
    private val onRefreshClick: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Emits rows in call order: the profile header first, one row per menu item, then MenuHeader
     * as the last row.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ProfileHeader(
                viewData = viewData,
                onEvent = onEvent,
                onBackClick = onBackClick,
                rowKey = rowKey,
            )
        }

        // Rebuilt on every invoke, so menu texts are localized again each time the list content is
        // produced.
        val menuItems = viewData.buildMenuItems()

        // LazyColumn keys must be unique within the list, or Compose throws at runtime. Item types
        // 1 to 10 are distinct, so any new menu entry needs an unused type.
        lazyColumn.items(menuItems, key = { it.type }) { menuItem ->
            MenuItemsRenderer(
                menuItem = menuItem,
                viewData = viewData,
                onEditProfileClick = onEditProfileClick,
                onAddressesClick = onAddressesClick,
                onPaymentClick = onPaymentClick,
                onOrdersClick = onOrdersClick,
                onPrepaidClick = onPrepaidClick,
                onGeneralInfoClick = onGeneralInfoClick,
                onSupportClick = onSupportClick,
                context = context,
                lifecycleOwner = lifecycleOwner,
                onRefreshClick = onRefreshClick,
                onEvent = onEvent,
            )
        }

        lazyColumn.item {
            MenuHeader(viewData)
        }
    }
}
