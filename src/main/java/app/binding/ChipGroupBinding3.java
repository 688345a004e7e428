/*
 * Abstract binding holding one ChipGroup for the view_vendor_category layout, with static inflate
 * helpers that create it through the default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ChipGroup chipGroup;

    public ChipGroupBinding3(Object _bindingComponent, View _root
        , ChipGroup chipGroup) {
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
    }

    public static ChipGroupBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The data binding library picks the concrete binding for that layout, and the result
        // reaches this type through the generic return of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_vendor_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipGroupBinding3 inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }
}
