/*
 * Binding base that exposes one ChipGroup, with static factories that inflate the category layout
 * through the data binding runtime using the default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

    public static final int defaultId;

    public final ChipGroup chipGroup;

    static {
        defaultId = 0;
    }

    public ChipGroupBinding(Object _bindingComponent, View _root, ChipGroup chipGroup) {
        super(_bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
    }

    public static ChipGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the concrete binding for this layout and returns it as this type;
        // with attachToRoot false the root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipGroupBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated view stays detached and its root layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }
}
