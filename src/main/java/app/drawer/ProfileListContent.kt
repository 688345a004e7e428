/*
 * Fills a lazy list with the profile screen: a header row built from the view data, one row per
 * menu item drawn by a shared MenuItemsRenderer, and an app-version row last. The instance is
 * itself a function of LazyListScope, so the callbacks given to the constructor reach the rows
 * only through this single invoke.
 */
package app.drawer

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleOwner
import app.tracking.Trackable

/**
 * Creates the LazyColumn content for the profile screen.
 */
internal class ProfileListContent(
    private val viewData: BisuProfileViewData,
    private val onEvent: (Trackable) -> Unit,
    private val onEditProfileClick: () -> Unit,
    private val onAddressesClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onOrdersClick: () -> Unit,
    private val onPrepaidClick: () -> Unit,
    private val onGeneralInfoClick: () -> Unit,
    private val onSupportClick: () -> Unit,
    private val onAppSettingsClick: () -> Unit,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val onLogout: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Emits rows in call order: the profile header first, one row per menu item, then the app
     * version as the last row.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ProfileItem(viewData, onEvent, onEditProfileClick)(this)
        }
        // The list is built once per call, so the renderer, the keys and the content types all
        // index the same items; with ten items the column holds twelve rows.
        val menuItems = viewData.buildMenuItems()
        // One renderer serves every index instead of a new one per row.
        val renderer = MenuItemsRenderer(
            menuItems,
            viewData,
            onAddressesClick,
            onPaymentClick,
            onOrdersClick,
            onPrepaidClick,
            onGeneralInfoClick,
            onSupportClick,
            onAppSettingsClick,
            context,
            lifecycleOwner,
            onLogout,
            onEvent,
        )
        lazyColumn.items(
            menuItems.size,
            key = IndexedMenuItemRenderer(KeySelector, menuItems),
            contentType = MenuItemContentType(menuItems),
        ) { index ->
            renderer(this, index)
        }
        lazyColumn.item {
            AppVersionItem(viewData)(this)
        }
    }
}
