/*
 * Runnable that jumps the fragment's results list back to its first item when built with
 * scrollToTop true, and does nothing when built with false.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FiltersBinding2;
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsFragment;

public final class ScrollVendorsListRunnable implements Runnable {

    public final boolean scrollToTop;
    public final BisuVendorsFragment fragment;

    public ScrollVendorsListRunnable(boolean scrollToTop, BisuVendorsFragment fragment) {
        this.scrollToTop = scrollToTop;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (scrollToTop) {
            // The fragment's binding must be a FiltersBinding2, or this cast throws.
            RecyclerView recyclerView = ((FiltersBinding2) fragment.getBinding()).resultsList;
            recyclerView.scrollToPosition(0);
        }
    }
}
