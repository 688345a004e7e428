/*
 * Abstract holder for two text views tied to a BisuWorkingHourViewData, with setPair left to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import workinghours.BisuWorkingHourViewData;

public abstract class LabelPairBinding extends ViewDataBinding {
    public final MaterialTextView firstLabel;

    public final MaterialTextView secondLabel;

    public BisuWorkingHourViewData viewModel;

    public LabelPairBinding(Object _bindingComponent, View _root
        , MaterialTextView firstLabel, MaterialTextView secondLabel) {
        // Passing 0 means the base class keeps no observed-field slots for this binding.
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
this.secondLabel = secondLabel;
    }

    public abstract void setPair(BisuWorkingHourViewData viewModel);

}
