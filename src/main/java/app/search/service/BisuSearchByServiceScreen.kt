/*
 * Renders a search for the products and brands of one PreSearchService. On first composition it
 * seeds the view model's state and starts the search; if there is nothing to search for, it writes
 * an empty result instead. The collected state then drives one of three views: a spinner while
 * loading, an empty state, or SearchResultsContent. One-shot events in the state open confirmation
 * dialogs that call back into the model. SearchResultsContent builds a lazy list with an optional
 * vendors section, an optional filters section, product rows split by the row limit, and a
 * trailing spacer.
 */
package app.search.service

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import app.theme.LocalExtendedColors
import app.badge.ProductViewState
import presentation.base.launchDefault
import app.vendor.list.VendorList
import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.lottie.LottieWithFonts
import app.search2.SearchEmptyState
import app.search2.SearchTitle
import ixlato.mobi.waterboyandroid.R

@Composable
fun BisuSearchByServiceScreen(
    preSearchService: PreSearchService,
    model: BisuSearchByServiceViewModel = viewModel(key = preSearchService.service.name),
    mainModel: MainNavigationViewModel? = null,
    onVendorSelected: ((String) -> Unit)? = null,
    onProductClick: ((String) -> Unit)? = null,
) {
    // Every emission of the state flow recomposes the screen, and the branch below is then
    // re-chosen.
    val state by model.state.collectAsState()

    val context = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current

    // Starts the search once per service; the result survives recreation
    rememberSaveable(preSearchService) {
        // Loading is switched on and the service recorded before any search result can arrive.
        model.mutableState.update {
            it.copy(
                isLoading = true, service = preSearchService.service
            )
        }
        // With both lists null or empty there is nothing to search. For example, productNumbers =
        // null and brands = [] writes an empty result with loading off, which leads to the
        // empty-state branch.
        if (preSearchService.productNumbers.isNullOrEmpty() && preSearchService.brands.isNullOrEmpty()) {
            model.mutableState.update {
                it.copy(products = emptyList(), isLoading = false, selectedFilter = null, vendors = emptyList())
            }
            // Only the presence of the saved value matters: it stops this block from running again
            // for the same preSearchService.
            return@rememberSaveable true
        }
        model.launchDefault {
            // The preSearchService productNumbers are passed to the model as productNames.
            model.searchForKeyword(
                brands = preSearchService.brands,
                productNames = preSearchService.productNumbers
            )
        }
        return@rememberSaveable true
    }

    // The effect restarts whenever the events list changes and handles every event in it in list
    // order.
    LaunchedEffect(key1 = state.events) {
        state.events.forEach { event ->
            when (event) {
                is BisuSearchByServiceViewData.SearchByServiceEvent.ResetEvent -> mainModel?.dismissTooltip()

                is BisuSearchByServiceViewData.SearchByServiceEvent.ShowDifferentBrandDialog -> {
                    // eventHandled runs in viewModelScope, so it is not cancelled when this effect
                    // restarts because the events changed.
                    model.viewModelScope.launch { model.eventHandled() }
                    // Only the positive button gets a click handler; the negative action is given
                    // none.
                    val addProductAction: () -> Unit = {
                        model.launchDefault {
                            model.forceAddProduct(event.productId, event.quantity)
                        }
                    }
                    showDialog(
                        BannerContent.BannerMessage(
                            title = state.localize("bisu:addProductFromDifferentBrandDialog:label:title"),
                            subtitle = state.localize("bisu:addProductFromDifferentBrandDialog:label:message"),
                            primaryAction = BannerContent.BannerAction(
                                text = state.localize("bisu:addProductFromDifferentBrandDialog:button:positive"),
                                onClick = addProductAction
                            ),
                            tertiaryAction = BannerContent.BannerAction(text = state.localize("bisu:addProductFromDifferentBrandDialog:button:negative")),
                            persistent = true
                        ), context, lifecycleOwner
                    )
                }

                is BisuSearchByServiceViewData.SearchByServiceEvent.ShowDifferentServiceDialog -> {
                    // Both dialogs call forceAddProduct with the event's product id and quantity;
                    // they differ only in texts and the icon.
                    model.viewModelScope.launch { model.eventHandled() }
                    val replaceProductAction: () -> Unit = {
                        model.launchDefault {
                            model.forceAddProduct(event.productId, event.quantity)
                        }
                    }
                    showDialog(
                        BannerContent.BannerMessage(
                            icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_basket_error),
                            title = state.localize("bisu:brandsDifferentServiceDialog:label:title"),
                            subtitle = state.localize("bisu:brandsDifferentServiceDialog:label:description"),
                            primaryAction = BannerContent.BannerAction(
                                text = state.localize("bisu:brandsDifferentServiceDialog:button:positive"),
                                onClick = replaceProductAction
                            ),
                            tertiaryAction = BannerContent.BannerAction(text = state.localize("bisu:brandsDifferentServiceDialog:button:negative")),
                            persistent = true
                        ), context, lifecycleOwner
                    )
                }
            }
        }
    }

    // Loading takes precedence over any products already in state, and the return skips all other
    // content.
    if (state.isLoading) {
        Box(
            Modifier.fillMaxSize(),
        ) {
            LottieWithFonts(
                modifier = Modifier.size(72.dp).align(Alignment.Center)
            )
        }
        return
    } else if (state.products.isEmpty() && state.vendors.isEmpty() && !state.isLoading) {
        SearchEmptyState(
            title = state.localize("bisu:search:label:emptyTitle"),
            description = state.localize("bisu:search:label:emptyDescription")
        )
        return
    } else {
        // Reached when products or vendors are non-empty; if a filter hides every product, only
        // the vendor and filter sections appear.
        SearchResultsContent(
            modifier = Modifier.background(LocalExtendedColors.current.backgroundVariant),
            viewData = state,
            onProductClick = onProductClick,
            onAddToCart = { id ->
                model.viewModelScope.launch {
                    // Launched in viewModelScope, so the add continues even if the screen leaves
                    // composition.
                    model.addToCart(id)
                }
            },
            onQuantityUpdate = { productId, quantity -> model.onUpdateQuantity(productId, quantity) },
            onVendorSelected = onVendorSelected,
            onFilterSelected = { category ->
                val newSelection = if (model.mutableState.value.selectedFilter == category) null else category
                model.mutableState.update { it.copy(selectedFilter = newSelection) }
            },
        )
    }

}

/**
 * Holds no state of its own: it lays out viewData and passes every user action to the given
 * callbacks.
 */
@Composable
fun SearchResultsContent(
    modifier: Modifier = Modifier,
    viewData: BisuSearchByServiceViewData,
    onAddToCart: (String) -> Unit,
    onQuantityUpdate: (String, Int) -> Unit,
    onProductClick: ((String) -> Unit)? = null,
    onVendorSelected: ((String) -> Unit)? = null,
    onFilterSelected: ((String) -> Unit)? = null,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // Splits the visible products into rows of at most limit items. For example, 7 products
        // with limit 3 give rows of 3, 3 and 1. A limit of zero or less makes chunked throw.
        val rows: List<List<ProductViewState>> = viewData.visibleProducts.chunked(viewData.limit)
        // The vendor title and list are only added when there is at least one vendor.
        if (viewData.vendors.isNotEmpty()) {
            item(key = "VendorsTitle") {
                SearchTitle(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                    title = viewData.localize("bisu:searchResult:label:vendorsTitle"),
                )
            }

            item(key = "Vendors") {
                VendorList(
                    modifier = Modifier.padding(top = 12.dp),
                    vendors = viewData.vendors,
                    onItemClicked = { vendorId ->
                        onVendorSelected?.invoke(vendorId)
                    },
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 2.dp)
                )
            }
        }
        // FiltersTitleItem and FilterChipsItem return values that are invoked right away with ().
        if (viewData.categories.isNotEmpty()) {
            item(key = "FiltersTitle") {
                FiltersTitleItem(viewData)()
            }
            item(key = "Filters") {
                FilterChipsItem(viewData) { onFilterSelected?.invoke(it) }()
            }
        }
        // The results title is added only when at least one row exists, so a fully filtered-out
        // list shows no title.
        if (rows.isNotEmpty()) {
            item(key = "ResultsTitle") {
                ResultsTitleItem(viewData)()
            }
        }
        // Keying each row by its product ids keeps the row's state when the filter changes.
        // Product ids must be unique, because LazyColumn throws on duplicate keys.
        items(
            count = rows.size,
            key = IndexedProductIdMapper(rows, ProductIdsMapper),
            contentType = IndexedRowKeyMapper(rows, ProductRowKey(this))
        ) { index ->
            ProductRowsItems(
                rows = rows,
                viewData = viewData,
                onProductClick = onProductClick,
                onAddToCart = onAddToCart,
                onQuantityUpdate = onQuantityUpdate
            )(index)
        }
        // This spacer is always added, even with no rows, so the list always ends with 200dp of
        // blank space.
        item(key = "SpaceItem") {
            Box(modifier = Modifier.fillMaxWidth().height(200.dp))
        }
    }
}
