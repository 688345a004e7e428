package ui.pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Attaches a ScrollingPagerIndicator to a ViewPager2 through the library's attacher. Keeps the
 * pager, adapter, observer and callback together; PagerIndicatorPageCallback reads viewPager and
 * adapter through this.
 */
public final class PagerIndicatorBinding extends ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher {

    public ViewPager2 viewPager;
    public RecyclerView.Adapter adapter;
    public PagerIndicatorDataObserver indicatorObserver;
    public PagerIndicatorPageCallback pageCallback;
}
