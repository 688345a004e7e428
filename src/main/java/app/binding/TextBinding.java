package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import items.ItemModel;

/**
 * Abstract holder for one text view. Each concrete subclass binds the ItemModel passed to setItem.
 */
public abstract class TextBinding extends ViewDataBinding {
    public ItemModel item;
    public final MaterialTextView textView;

    public TextBinding(Object bindingComponent, View view, MaterialTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public abstract void setItem(ItemModel item);
}
