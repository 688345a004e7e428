package app.category2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeTabsBinding;
import app.category3.BisuCategoryDetailFragment;
import app.category3.BisuCategoryDetailViewData;

import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel;

import lq.y0_2;

import up.l_2;

/**
 * Runs one of two posted actions, chosen by type: 0 selects a category page and updates its detail
 * state; any other value starts a smooth scroll.
 */
public final class CategoryTabRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int position;
    public final Object argument;

    public CategoryTabRunnable(int position, int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                // For type 0, target must be a BisuCategoriesFragment and argument a String or
                // null, or these casts throw ClassCastException.
                BisuCategoriesFragment bisuCategoriesFragment = (BisuCategoriesFragment) this.target;
                int position = this.position;
                String str = (String) this.argument;
                int zero = BisuCategoriesFragment.ZERO;
                l_2.f(bisuCategoriesFragment, "this$0");
                ((HomeTabsBinding) bisuCategoriesFragment.getBinding2()).pager.setCurrentItem(position);
                if (bisuCategoriesFragment.adapter == null) {
                    l_2.m("categoriesAdapter");
                    throw null;
                }
                // The page is looked up under "f" plus the position as a long. If no such child
                // fragment exists yet, only the pager moves.
                BisuCategoryDetailFragment bisuCategoryDetailFragment = (BisuCategoryDetailFragment) bisuCategoriesFragment.getChildFragmentManager().D("f" + (long) position);
                if (bisuCategoryDetailFragment != null) {
                    BisuCategoryDetailViewModel viewModel = bisuCategoryDetailFragment.getViewModel();
                    // A null argument leaves the detail state as it is.
                    if (str == null) {
                        viewModel.getClass();
                        return;
                    }
                    y0_2 mutableStateFlow = viewModel.detailState;
                    Object value;
                    // Retries until c accepts a copy built from the value just read, so an update
                    // made between the read and the write is not overwritten.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.c(value, BisuCategoryDetailViewData.copy$default((BisuCategoryDetailViewData) value, null, false, null, true, str, 7)));
                    return;
                }
                return;

            default:
                RecyclerView.SmoothScroller smoothScroller = (RecyclerView.SmoothScroller) this.target;
                int targetPosition = this.position;
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.argument;
                l_2.f(smoothScroller, "$smoothScroller");
                l_2.f(layoutManager, "$this_apply");
                // The position must be stored on the scroller before K0 receives it.
                smoothScroller.a = targetPosition;
                layoutManager.K0(smoothScroller);
                return;
        }
    }
}
