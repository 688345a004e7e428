/*
 * Shows the service categories of BisuCategoriesViewModel as pager pages under a toolbar. The
 * pager adapter is built from the category list held when the view is created. Later list updates
 * and selection events go to handlers that receive this fragment.
 */
package tr.com.selrerix.app.bisu.presentation.screen.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.category2.CategoriesFragmentBase
import app.category2.CategoryAnalytics
import app.category2.CategoryPagerAdapter
import app.category2.OnCategoriesLoaded
import app.category2.OnSelectedPositionChanged
import app.binding.HomeTabsBinding

class BisuCategoriesFragment :
    CategoriesFragmentBase<HomeTabsBinding>(R.layout.fragment_bisu_category) {


    companion object {
        private const val ZERO = 0
    }


    override val viewModel: BisuCategoriesViewModel by viewModels()

    lateinit var categoriesAdapter: CategoryPagerAdapter

    override fun onResume() {
        super.onResume()
        tracker.dispatch(CategoryAnalytics.loadedEvent)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The back arrow goes through the activity's back dispatcher, so any registered back
        // callbacks run before the default back handling.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.apply {

            with(viewModel) {

                categoriesAdapter = CategoryPagerAdapter(this@BisuCategoriesFragment, categories.value)
                pager.adapter = categoriesAdapter
                // Posted so the jump to page 0 runs after the adapter change has been handled, and
                // it happens without animation.
                pager.post {
                    pager.setCurrentItem(ZERO, false)
                }

                categories.observeLiveData(OnCategoriesLoaded(this@BisuCategoriesFragment))
                categoryEventChannel.observeEvent(OnSelectedPositionChanged(this@BisuCategoriesFragment))

            }
        }
    }


}
