package app.selrerix.home;

import app.binding.AddressSelectionBinding;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;

public final class ShowDotsRunnable implements Runnable {

    public final BisuHomeFragment fragment;
    public final int dotCount;

    public ShowDotsRunnable(BisuHomeFragment fragment, int dotCount) {
        this.fragment = fragment;
        this.dotCount = dotCount;
    }

    @Override
    public void run() {
        BisuHomeFragment fragment1 = fragment;
        int dotCount1 = dotCount;
        // Does nothing when the fragment isn't visible or the banner list is empty.
        if (fragment1.isVisible() && fragment1.getBannerAdapter().getCurrentList().size() > 0)
        {
            AddressSelectionBinding binding = (AddressSelectionBinding) fragment1.getBinding();
            // finish a running fake drag before resetting the pager to item 1
            boolean dragging = binding.pager.isFakeDragging();
            if (dragging) {
                binding.pager.endFakeDrag();
            }
            // Jumps to item 1 without animation, then applies the dot count fixed when this
            // runnable was built.
            binding.pager.setCurrentItem(1, false);
            binding.pagerIndicator.setVisibleDotCount(dotCount1);
        }
    }
}
