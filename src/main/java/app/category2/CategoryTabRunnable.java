/*
 * A Runnable whose type picks one of two deferred UI actions on the stored target, position and
 * argument. Type 0 moves the categories pager to a tab; if that tab's detail fragment exists, it
 * also writes the string argument into the fragment's detail state. Any other type starts a smooth
 * scroll of a RecyclerView. What each field means depends on type, so callers must pass matching
 * object kinds or the casts throw ClassCastException.
 */
package app.category2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeTabsBinding;
import app.category3.BisuCategoryDetailFragment;
import app.category3.BisuCategoryDetailViewData;

import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabRunnable implements Runnable {
    /**
     * 0 selects the pager-and-detail update; every other value selects the smooth-scroll branch.
     */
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
                BisuCategoriesFragment bisuCategoriesFragment = (BisuCategoriesFragment) this.target;
                int position = this.position;
                String str = (String) this.argument;
                ((HomeTabsBinding) bisuCategoriesFragment.getBinding()).pager.setCurrentItem(position);
                // Looks up the child fragment by the tag "f" plus the position, so position 2
                // gives "f2". The lookup is null when no fragment with that tag exists yet, and
                // then only the pager has moved.
                BisuCategoryDetailFragment bisuCategoryDetailFragment = (BisuCategoryDetailFragment) bisuCategoriesFragment.getChildFragmentManager().findFragmentByTag("f" + (long) position);
                if (bisuCategoryDetailFragment != null) {
                    BisuCategoryDetailViewModel viewModel = bisuCategoryDetailFragment.getViewModel();
                    // A null argument also leaves the detail state untouched after the pager
                    // switch.
                    if (str == null) {
                        return;
                    }
                    // The new value keeps the current service detail, update flag and categories,
                    // passes true as the fourth copy argument, and passes the string as the fifth.
                    MutableStateFlow<BisuCategoryDetailViewData> mutableStateFlow = viewModel.getDetailState();
                    BisuCategoryDetailViewData value;
                    // Retries until compareAndSet accepts a copy built from the value just read, so
                    // an update made between the read and the write is not overwritten.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, value.copy(value.getServiceCategoryDetail(), value.getAreCategoriesUpdated(), value.getCategories(), true, str)));
                    return;
                }
                return;

            default:
                // In this branch target is the scroller, argument is the layout manager, and
                // position is the adapter position to scroll to.
                RecyclerView.SmoothScroller smoothScroller = (RecyclerView.SmoothScroller) this.target;
                int targetPosition = this.position;
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.argument;
                // Kotlin null checks throw, naming the captured variable, if either object is
                // null.
                Intrinsics.checkNotNullParameter(smoothScroller, "$smoothScroller");
                Intrinsics.checkNotNullParameter(layoutManager, "$this_apply");
                // The position must be stored on the scroller before startSmoothScroll receives it.
                smoothScroller.setTargetPosition(targetPosition);
                layoutManager.startSmoothScroll(smoothScroller);
                return;
        }
    }
}
