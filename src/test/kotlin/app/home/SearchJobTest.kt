package app.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import androidx.lifecycle.ViewModelProvider
import app.selrerix.storage.SearchLocalDataSourceImpl
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the program's start: the search tab shows the popular keywords; a tap on one lists the
 * results per service, and a result's plus puts the product in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchJobTest {

    @Test
    fun aPopularKeywordFindsProductsThatAreAddedFromTheResults() {
        AppRunner.signInWithAnAddress("5307007005")
        val screens = HomeScreens.launchToHome()
        screens.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bisu_search_graph
        val search = screens.await<BisuSearchFragment>()
        val view = search.requireView()
        assertTrue(AppRunner.idleUntil { ComposeNodes.tappable(view, "milk") != null } || error(ComposeNodes.texts(view)))

        ComposeNodes.tap(ComposeNodes.tappable(view, "milk")!!)
        assertTrue(AppRunner.idleUntil { ComposeNodes.tappableBefore(view, "Milk 1 L") != null } || error(ComposeNodes.describe(view) + " " +
            ViewModelProvider(search)[BisuSearchViewModel::class.java].uiState.value.screenState + " " +
            ViewModelProvider(search)["LMD", BisuSearchByServiceViewModel::class.java].state.value))
        ComposeNodes.tap(ComposeNodes.tappableBefore(view, "Milk 1 L")!!)
        assertTrue(AppRunner.idleUntil { (HomeScreens.cart(Service.LMD)["m-milk"] ?: 0) >= 1 })
    }

    /** A keyword searched after another reaches the history that the search screen collects. */
    @Test
    fun aLaterKeywordReachesTheSearchHistory() {
        val source = SearchLocalDataSourceImpl(AppRunner.component().coreStore.get())
        AppRunner.call { source.setLatestSearchKeyword("milk") }
        val seen = CopyOnWriteArrayList<List<String>>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            source.observeSession().collect { seen += it?.list.orEmpty().toList() }
        }
        AppRunner.call { source.setLatestSearchKeyword("water") }
        assertTrue(AppRunner.idleUntil(2_000) { seen.lastOrNull()?.take(2) == listOf("water", "milk") } || error(seen))
        job.cancel()
    }
}
