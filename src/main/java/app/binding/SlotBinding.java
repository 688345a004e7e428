/*
 * Base binding for a cart slot row: a radio button, a time text and a price text. The SlotViewData
 * arrives through setSlotData, and the binding observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData;

public abstract class SlotBinding extends ViewDataBinding {

    public SlotViewData slotData;
    public final MaterialRadioButton radioButton;
    public final MaterialTextView timeView;
    public final MaterialTextView priceView;

    public SlotBinding(Object bindingComponent, View view, MaterialRadioButton radioButton, MaterialTextView timeView, MaterialTextView priceView) {
        super(bindingComponent, view, 0);
        this.radioButton = radioButton;
        this.timeView = timeView;
        this.priceView = priceView;
    }

    public abstract void setSlotData(SlotViewData data);
}
