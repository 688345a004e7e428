/*
 * Re-attaches a ScrollingPagerIndicator whenever the adapter reports a full data-set change;
 * item-range notifications are not overridden and do nothing.
 */
package ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorDataObserver extends RecyclerView.AdapterDataObserver {

    public final ScrollingPagerIndicator indicator;

    public PagerIndicatorDataObserver(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        indicator.reattach();
    }
}
