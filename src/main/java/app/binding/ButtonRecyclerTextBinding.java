/*
 * Keeps the repeat-order dialog's views for a generated subclass, which binds
 * RepeatOrderDetailViewData through setViewModel. getViewModel returns whatever is held in
 * mViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.repeatorder.detail.RepeatOrderDetailViewData;

/**
 * Base of dialog_bisu_repeat_order_detail: the repeat button, the close button, the product list
 * and the title.
 */
public abstract class ButtonRecyclerTextBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final AppCompatImageButton closeButton;
    public final RecyclerView recyclerViewProducts;
    public final MaterialTextView titleView;
    /**
     * Nothing in this class assigns it, so its value comes from the setViewModel implementation;
     * until then getViewModel returns null.
     */
    protected RepeatOrderDetailViewData mViewModel;

    public ButtonRecyclerTextBinding(Object bindingComponent, View root, MaterialButton primaryButton,
                                     AppCompatImageButton closeButton, RecyclerView recyclerViewProducts, MaterialTextView titleView) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.recyclerViewProducts = recyclerViewProducts;
        this.titleView = titleView;
    }

    public abstract void setViewModel(RepeatOrderDetailViewData viewModel);

    public RepeatOrderDetailViewData getViewModel() {
        return mViewModel;
    }
}
