/*
 * Binds the repeat-order detail dialog. The repeat button and title get fixed localized texts, and
 * the product RecyclerView gets an item decoration that depends on the view model's theme
 * resource. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings clears
 * both under the lock. It writes the texts only on 0x2 but reapplies the decoration on either bit,
 * so a new view model refreshes the spacing with its theme and leaves the texts alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import app.repeatorder.detail.RepeatOrderDetailViewData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import decoration.DecorationUtils;

public final class RepeatOrderDetailBinding extends ButtonRecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButtonClose, 4);
        // The close button and divider are found by id; slot 4 goes to ButtonRecyclerTextBinding
        // and slot 5 only to a constructor local.
        sViewsWithIds.put(R.id.divider, 5);
    }

    public RepeatOrderDetailBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RepeatOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (AppCompatImageButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        View divider = (View) bindings[5];
        // executeBindings calls localizedTextBindings() on the component, so construction fails
        // early when there is none.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerViewProducts.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(RepeatOrderDetailViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view-model bit, so a pending 0x2 full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepeatOrderDetailViewData viewModel = mViewModel;
        // Stays 0 when the view model is null, and that 0 is passed on to the decoration as the
        // theme.
        int viewModelThemeResId = 0;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                viewModelThemeResId = viewModel.getThemeResId();
        }

        if ((dirtyFlags & 0x2L) != 0) {
                mBindingComponent.localizedTextBindings().setLocalizedText(this.primaryButton, "bisu:repeatOrderDetailDialog:button:repeat");

                mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:repeatOrderDetailDialog:label:title");
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The spacing is margin_10 in whole pixels. Any pass with either bit set rebuilds
                // the decoration; for example, flags of 0x1 after setViewModel reach this call but
                // skip the texts above.
                DecorationUtils.setItemDecoration(this.recyclerViewProducts, true, null, this.recyclerViewProducts.getResources().getDimensionPixelSize(R.dimen.margin_10), null, null, viewModelThemeResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RepeatOrderDetailViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
