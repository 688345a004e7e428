package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.postorder.actions.BisuPostOrderActionsComplaintItemViewData;

/**
 * Abstract holder for one text view. Each concrete subclass binds the BisuPostOrderActionsComplaintItemViewData passed to setItem.
 */
public abstract class TextBinding extends ViewDataBinding {
    public BisuPostOrderActionsComplaintItemViewData item;
    public final MaterialTextView textView;

    public TextBinding(Object bindingComponent, View view, MaterialTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public abstract void setItem(BisuPostOrderActionsComplaintItemViewData item);
}
