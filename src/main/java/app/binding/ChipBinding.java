/*
 * Abstract binding for the language chip layout that holds its Chip; the static inflate methods
 * build it from that layout resource with the default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {

    public final Chip chip;

    /**
     * Passed as the local field count, so no observed fields are tracked.
     */
    public static final int noDirtyFlags = 0;

    public ChipBinding(Object obj, View view, Chip chip) {
        super(obj, view, noDirtyFlags);
        this.chip = chip;
    }

    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_language_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the chip is inflated without being added to
        // any view.
        return inflate(inflater, null, false);
    }
}
