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

    private lateinit var adapter: CategoryPagerAdapter

    override fun onResume() {
        super.onResume()
        tracker.track(CategoryAnalytics)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Goes through the back dispatcher so any registered back callbacks get the press before
        // default navigation.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.apply {

            with(viewModel) {

                // Built from the list available right now; later lists reach the screen through
                // the categories observer registered below.
                adapter = CategoryPagerAdapter(this@BisuCategoriesFragment, categories.value)
                pager.adapter = adapter
                // Posted so page 0 is selected after the adapter attach has been handled; false
                // skips the scroll animation.
                pager.post {
                    pager.setCurrentItem(ZERO, false)
                }

                observeLiveData(categories, OnCategoriesLoaded(this@BisuCategoriesFragment))
                observeEvent(categoryEventFlow, OnSelectedPositionChanged(this@BisuCategoriesFragment))

            }
        }
    }


}
