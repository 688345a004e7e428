/*
 * Holds the order detail screen's views for a generated subclass that binds
 * BisuOrderDetailViewData through setViewModel. The header, items, summary and actions are custom
 * widgets, and the ComposeView hosts a Compose part of the screen. The numbered texts and the two
 * icons are plain views. Every field is final and set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.orderdetail.BisuOrderDetailViewData;
import tr.com.selrerix.app.bisu.presentation.widget.CheckoutDetailsView;
import tr.com.selrerix.app.bisu.presentation.widget.OrderActionsView;
import tr.com.selrerix.app.bisu.presentation.widget.OrderDetailHeaderView;
import tr.com.selrerix.app.bisu.presentation.widget.OrderItemsView;

/**
 * Base of fragment_bisu_order_detail: the order's header, items, payment summary and actions,
 * with the texts and icons around them.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {

    public final CheckoutDetailsView orderSummaryView;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final OrderActionsView orderActionsView;
    /**
     * A ComposeView draws nothing until content is set on it.
     */
    public final ComposeView composeView;
    public final OrderDetailHeaderView orderHeader;
    public final OrderItemsView orderItems;
    /**
     * The seven texts and two icons are named only by position; their roles come from the layout.
     */
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    public final MaterialTextView fifthText;
    public final MaterialTextView sixthText;
    public final MaterialTextView seventhText;
    public final MaterialToolbar toolbar;
    /**
     * Only the subclass's setViewModel writes it; this class never reads it.
     */
    protected BisuOrderDetailViewData viewModel;

    public OrderDetailBinding(Object bindingComponent, View root, CheckoutDetailsView orderSummaryView,
                              AppCompatImageView firstIcon, AppCompatImageView secondIcon, OrderActionsView orderActionsView,
                              ComposeView composeView, OrderDetailHeaderView orderHeader, OrderItemsView orderItems,
                              MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
                              MaterialTextView fourthText, MaterialTextView fifthText, MaterialTextView sixthText,
                              MaterialTextView seventhText, MaterialToolbar toolbar) {
        // The 0 means no observable fields are tracked, so the views do not watch the view model
        // and change only when it is set again.
        super(bindingComponent, root, 0);
        this.orderSummaryView = orderSummaryView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.orderActionsView = orderActionsView;
        this.composeView = composeView;
        this.orderHeader = orderHeader;
        this.orderItems = orderItems;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BisuOrderDetailViewData viewModel);
}
