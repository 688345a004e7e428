package app.home

import app.category3.BisuCategoryDetailFragment
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

/**
 * From the program's start: a tap on a category of the home's grid opens the catalogue on it,
 * which lists its first subcategory with its products.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryJobTest {

    @Test
    fun aCategoryOfTheHomeShowsItsProducts() {
        AppRunner.signInWithAnAddress("5307007003")
        val screens = HomeScreens.launchToHome()
        val home = screens.await<BisuHomeFragment>()
        assertTrue(AppRunner.idleUntil { "Fruit & vegetables" in Views.texts(home.view) } || error(Views.describe(home.view)))

        Views.tap(home.view, "Fruit & vegetables")
        val categories = screens.await<BisuCategoriesFragment>()
        val detail = {
            categories.childFragmentManager.fragments.filterIsInstance<BisuCategoryDetailFragment>().firstOrNull { it.view != null }
        }
        assertTrue(AppRunner.idleUntil { detail()?.let { view -> ComposeNodes.texts(view.requireView()).any { it.startsWith("Banana") } } == true }
            || error("${categories.childFragmentManager.fragments}: ${Views.describe(categories.view)} ${detail()?.viewModel?.detailState?.value}"))
        val shown = ComposeNodes.texts(detail()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Fruit", "Banana 1 kg", "Apple 1 kg")))
    }
}
