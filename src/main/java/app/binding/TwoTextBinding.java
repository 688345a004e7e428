package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of item_slots_tab: the date and the label of a delivery day tab.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public final MaterialTextView dateText;
    public final MaterialTextView labelText;

    public TwoTextBinding(Object bindingComponent, View root, MaterialTextView dateText, MaterialTextView labelText) {
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.labelText = labelText;
    }
}
