/*
 * Holds references to a button and a RecyclerView list for a layout whose concrete binding
 * supplies both views; it binds no variables and observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView list;

    public ButtonListBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.list = recyclerView;
    }
}
