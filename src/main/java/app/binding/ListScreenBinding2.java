/*
 * Abstract binding for a list screen with two buttons, a RecyclerView, a checkbox and a toolbar,
 * all fixed at construction. It tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lansatra.BisuLansaTraViewData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for the campaign selection screen. listState holds the bound BisuLansaTraViewData,
 * and setState is left to the subclass.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final RecyclerView list;
    /**
     * Typed as MaterialCheckBox, so only checkbox and text-view calls apply to it.
     */
    public final MaterialCheckBox titleText;
    public final MaterialToolbar toolbar;
    public BisuLansaTraViewData listState;

    public ListScreenBinding2(Object bindingComponent, View view, MaterialButton primaryButton, MaterialButton secondaryButton, RecyclerView list, MaterialCheckBox titleText, MaterialToolbar toolbar) {
        // The 0 tells ViewDataBinding that no fields are observed. Views are stored in constructor
        // argument order.
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.list = list;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setState(BisuLansaTraViewData lansaTraViewData);
}
