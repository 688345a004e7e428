package app.selrerix.home;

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
        // Does nothing when the fragment isn't visible or that collection is empty.
        if (fragment1.isVisible() && fragment1.bannerAdapter.getValue().d.f.size() > 0)
        {
            // finish a running fake drag before resetting the pager to item 1
            boolean dragging = (fragment1.getBinding2().pager.n.b.m);
            if (dragging) {
                fragment1.getBinding2().pager.a();
            }
            // Jumps to item 1 without animation, then applies the dot count fixed when this
            // runnable was built.
            fragment1.getBinding2().pager.d(1, false);
            fragment1.getBinding2().pagerIndicator.setVisibleDotCount(dotCount1);
        }
    }
}
