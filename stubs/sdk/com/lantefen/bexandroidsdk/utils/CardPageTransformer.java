package com.lantefen.bexandroidsdk.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the card pager's page effect: cards beside the current one are drawn a little smaller. */
public class CardPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
