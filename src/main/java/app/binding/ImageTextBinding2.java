/*
 * Holds the support service row's logo and name views. A generated subclass stores the
 * BisuSupportServiceViewData passed to setViewModel, and getViewModel returns that value, which is
 * null until one is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.support.BisuSupportServiceViewData;

/**
 * Base of item_bisu_support_service: the service's logo and name, bound from its view model.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final MaterialTextView textView;
    protected BisuSupportServiceViewData mViewModel;

    public ImageTextBinding2(Object bindingComponent, View view, AppCompatImageView imageView, MaterialTextView textView) {
        // The 0 means this binding watches no observable fields, so a changed view model is
        // applied by setting it again.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    public BisuSupportServiceViewData getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BisuSupportServiceViewData viewModel);
}
