package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with no expressions. All four child views are listed in sViewsWithIds, and only the root
 * container is tagged.
 */
public final class BadgeBindingImpl extends IconTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageViewBadgeIcon, 1);
        sparseIntArray.put(R.id.textViewBadgeTitle, 2);
        sparseIntArray.put(R.id.imageViewDiscount, 3);
        sparseIntArray.put(R.id.textViewUnitText, 4);
    }

    public BadgeBindingImpl(View view, androidx.databinding.b_2 bindingComponent) {
        // Array size 5 covers the root at index 0 and the four views with ids at 1 to 4.
        this(view, bindingComponent, ViewDataBinding.U0(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BadgeBindingImpl(View view, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        S0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void N0() {
        // There is nothing to rebind, so a pass only clears the pending flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean Q0() {
        // Stays true after S0 until the next N0 clears the bit.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void S0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        V0();
    }
}
