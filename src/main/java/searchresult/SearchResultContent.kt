/*
 * Shows search results for one or more pre-search services. A single service is drawn directly as
 * a BisuSearchByServiceScreen. Several services get a tab row above a horizontal pager, with one
 * such screen per page. The pager state ties the two together: its current page picks the
 * highlighted tab, tab clicks scroll it, and the indicator follows its offset. Product clicks are
 * passed to onSelect together with the service of the page they came from.
 */
package searchresult

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import tr.com.selrerix.app.bisu.domain.model.PreSearchService
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.core.domain.model.Service
import app.theme.LocalExtendedColors
import app.search.service.BisuSearchByServiceScreen

@ExperimentalPagerApi
@Composable
fun SearchResultContent(
    modifier: Modifier = Modifier,
    model: MainNavigationViewModel,
    preSearchServices: List<Pair<PreSearchService, String>>,
    service: Service,
    onBack: ((String) -> Unit)? = null,
    onSelect: ((String, Service) -> Unit)? = null,
) {

    // Holds each entry's Service in list order, so index i matches preSearchServices[i]; tab
    // labels come from the paired strings instead.
    val tabTitles = preSearchServices
        .map { it.first.service }

    // With exactly one service no tabs are drawn, and product clicks pass the clicked string and
    // that single service to onSelect.
    if (tabTitles.size == 1) {
        BisuSearchByServiceScreen(
            preSearchService = preSearchServices.first().first,
            mainModel = model,
            onVendorSelected = onBack,
            onProductClick = {
                onSelect?.invoke(it, tabTitles.first())
            }
        )
        // Returning here keeps the pager state, tab row and pager out of the single-service
        // layout.
        return
    }

    // Opens on the page whose service equals the given service, e.g. services [A, B, C] with
    // service B start on page 1.
    val pagerState  = rememberPagerState(initialPage = tabTitles.indexOf(service))
    // Reading currentPage during composition makes the tab row recompose whenever a swipe or a tab
    // click changes the page.
    val selectedTabIndex = pagerState.currentPage
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.backgroundVariant,
            thickness = 2.dp
        )

        // The indicator uses pagerTabIndicatorOffset so it moves with the pager's scroll position
        // instead of jumping between tabs.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.height(40.dp),
            backgroundColor = MaterialTheme.colors.surface,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                    color = MaterialTheme.colors.primary
                )
            }
        ) {
            preSearchServices.forEachIndexed { index, (_, title) ->

                val selected = index == selectedTabIndex
                // Each tab gets its own click action, built from the shared coroutine scope, the
                // pager state and that tab's index.
                val scrollToPageAction = ScrollToPageAction(coroutineScope, pagerState, index)

                // The selected tab's text uses the primary colour and medium weight; the others
                // use the variant colour and normal weight.
                val tabColor = if (selected) {
                    MaterialTheme.colors.primary
                } else {
                    LocalExtendedColors.current.onSurfaceVariant
                }

                Tab(
                    selected = selected,
                    onClick = scrollToPageAction,
                    modifier = Modifier.height(40.dp),
                    text = {
                        Text(
                            text = title,
                            color = tabColor,
                            fontSize = 14.sp,
                            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
                        )
                    }
                )
            }
        }

        // There is one page per entry, and weight(1f) lets the pager fill the height left below
        // the divider and the 40dp tab row.
        HorizontalPager(
            count = tabTitles.size,
            modifier = Modifier.weight(1f),
            state = pagerState
        ) { index ->

            val (preSearchService, _) = preSearchServices[index]
            val tabTitle = tabTitles[index]

            // The handler is remembered per onSelect and service, so the page keeps the same click
            // instance across recompositions until either one changes.
            BisuSearchByServiceScreen(
                preSearchService = preSearchService,
                mainModel = model,
                onVendorSelected = onBack,
                onProductClick = remember(onSelect, tabTitle) { ServiceClickHandler(onSelect, tabTitle) }
            )
        }
    }
}
