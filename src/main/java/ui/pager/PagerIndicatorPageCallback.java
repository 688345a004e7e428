/*
 * Drives a ScrollingPagerIndicator from ViewPager2 page events, tracking whether scrolling is idle
 * so selections resync the dots only between scrolls.
 */
package ui.pager;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorPageCallback extends ViewPager2.OnPageChangeCallback {

    public final PagerIndicatorBinding host;
    public final ScrollingPagerIndicator indicator;

    public boolean scrollIdle = true;

    public PagerIndicatorPageCallback(PagerIndicatorBinding host, ScrollingPagerIndicator indicator) {
        this.host = host;
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollIdle = (state == ViewPager2.SCROLL_STATE_IDLE);
    }

    @Override
    public void onPageScrolled(int fromPosition, float positionOffset, int positionOffsetPixels) {
        // keep the offset within [0, 1]
        if (positionOffset < 0.0F) {
            positionOffset = 0.0F;
        } else if (positionOffset > 1.0F) {
            positionOffset = 1.0F;
        }
        // Example: position 2 with offset 1.3 reaches the indicator as (2, 1.0).
        indicator.onPageScrolled(fromPosition, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // While scrolling, onPageScrolled moves the dots; when idle, count and position are reset
        // from host, whose adapter and viewPager must already be set.
        if (scrollIdle) {
            indicator.setDotCount(host.adapter.getItemCount());
            indicator.setCurrentPosition(host.viewPager.getCurrentItem());
        }
    }
}
