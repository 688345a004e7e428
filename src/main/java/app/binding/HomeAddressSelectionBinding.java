/*
 * Declares the abstract binding for an address selection widget. It holds the icon, shimmer
 * container and title views plus a view-data field, which the getter returns; subclasses implement
 * setAddressSelection.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.presentation.widget.BisuHomeAddressSelectionView;

public abstract class HomeAddressSelectionBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData viewData;
    public final AppCompatImageView iconImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialTextView titleText;

    public HomeAddressSelectionBinding(Object obj, View view, AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout, MaterialTextView materialTextView) {
        // Zero observable local fields are registered with the base binding.
        super(obj, view, 0);
        this.iconImage = appCompatImageView;
        this.shimmerLayout = shimmerFrameLayout;
        this.titleText = materialTextView;
    }

    public abstract void setAddressSelection(BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData viewData);

    // the getter that lets the view assign binding.addressSelection as a Kotlin property
    public BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData getAddressSelection() {
        // This returns null until something assigns the field, since nothing in this class sets
        // it.
        return viewData;
    }
}
