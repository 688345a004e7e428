/*
 * Abstract data-binding base for an address selection card: it exposes the address view, close
 * button, card, divider, container, pager and the pager's scrolling indicator as final fields,
 * plus the BisuHomeViewData item the layout reads.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import tr.com.selrerix.app.bisu.presentation.widget.BisuHomeAddressSelectionView;

import app.selrerix.home.BisuHomeViewData;

public abstract class AddressSelectionBinding extends ViewDataBinding {

    public final BisuHomeAddressSelectionView addressView;

    public final AppCompatImageButton closeButton;

    public final MaterialCardView cardView;

    public final View divider;

    public final LinearLayout container;

    public final ScrollingPagerIndicator pagerIndicator;

    public final ViewPager2 pager;

    public BisuHomeViewData item;

    public AddressSelectionBinding(Object component, View rootView, BisuHomeAddressSelectionView addressView, AppCompatImageButton closeButton, MaterialCardView cardView, View divider, LinearLayout container, ScrollingPagerIndicator pagerIndicator, ViewPager2 pager) {
        // The 0 passed up means no observable fields are tracked, so the views refresh when the
        // item is set or the binding is invalidated, not when fields inside the item change.
        super(component, rootView, 0);
        this.addressView = addressView;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.divider = divider;
        this.container = container;
        this.pagerIndicator = pagerIndicator;
        this.pager = pager;
    }

    public abstract void setItem(BisuHomeViewData item);
}
