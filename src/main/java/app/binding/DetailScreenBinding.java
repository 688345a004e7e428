/*
 * Holds the views of a detail screen (a toolbar, two buttons, two RecyclerViews and five text
 * views) plus a slot for repeat-order view data. The constructor stores each widget under
 * ViewDataBinding with no observable fields. setDetailState is left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.order.state.BisuRepeatOrderViewData;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final RecyclerView actionsView;
    public final MaterialTextView footerView;
    public final MaterialButton firstButton;
    public final MaterialTextView headerView;
    public final RecyclerView listView;
    public final MaterialTextView noteView;
    public final MaterialButton secondButton;
    public final MaterialTextView subtitleView;
    public BisuRepeatOrderViewData detailState;
    public final MaterialToolbar toolbar;
    public final MaterialTextView titleView;

    /**
     * The first text view parameter becomes titleView, and the other four become headerView,
     * subtitleView, footerView and noteView in that order. The first RecyclerView is listView and
     * the second is actionsView.
     */
    public DetailScreenBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialTextView materialTextView, RecyclerView recyclerView, RecyclerView recyclerView2,
            MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.titleView = materialTextView;
        this.listView = recyclerView;
        this.actionsView = recyclerView2;
        this.headerView = materialTextView2;
        this.subtitleView = materialTextView3;
        this.footerView = materialTextView4;
        this.noteView = materialTextView5;
        this.toolbar = materialToolbar;
    }

    /**
     * Declared abstract, so each subclass decides how the repeat-order data reaches the views.
     */
    public abstract void setDetailState(BisuRepeatOrderViewData repeatOrderViewData);
}
