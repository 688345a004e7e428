/*
 * Abstract base holding one MaterialTextView and a Boolean valueFlag; a concrete subclass
 * implements setValueFlag to bind the value it receives.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BooleanBinding extends ViewDataBinding {
    public Boolean valueFlag;
    public final MaterialTextView textView;

    public BooleanBinding(Object bindingComponent, View view, MaterialTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public abstract void setValueFlag(Boolean valueFlag);
}
