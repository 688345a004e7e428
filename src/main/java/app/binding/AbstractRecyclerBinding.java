/*
 * Abstract binding that holds a single RecyclerView, with static helpers that inflate the
 * view_filters layout through the default binding component and return the resulting binding.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractRecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static AbstractRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the concrete binding for that layout, and attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_filters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractRecyclerBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root view is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }
}
