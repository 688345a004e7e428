/*
 * Binds a two-list layout to a BisuHomeLegacyServiceViewData set through setListState. The state's
 * isShimmerEnabled flag decides which of the two RecyclerViews is visible. Once per invalidateAll,
 * both lists lose their item animator and get spacing decorations, and the title gets its
 * localized text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import decoration.DecorationUtils;
import app.home.BisuHomeLegacyServiceViewData;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

public final class VendorListBinding extends DualListBinding {
    public long mDirtyFlags = -1L;

    public VendorListBinding(View view, DataBindingComponent bindingComponent) {
        // No id map is passed, so only views marked for binding fill the 4 slots.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private VendorListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        topList.setTag(null);
        bottomList.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass installs decorations and the title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BisuHomeLegacyServiceViewData listState = this.listState;
        boolean topListVisible = false;
        long listStateDirty = 3L & dirtyFlags;
        boolean singleService;
        // With a state, exactly one list shows: isShimmerEnabled true shows the bottom list, false
        // the top list; a null state leaves both flags false and hides both.
        if (listStateDirty != 0L && listState != null) {
            singleService = listState.isShimmerEnabled();
            topListVisible = !singleService;
        } else {
            singleService = false;
        }
        if (listStateDirty != 0L) {
            this.topList.setVisibility(VisibilityUtils.toVisibility(topListVisible));
            this.bottomList.setVisibility(VisibilityUtils.toVisibility(singleService));
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Kept in the full-rebind branch so animator removal and spacing run once per
            // invalidateAll, not on every state change.
            this.topList.setItemAnimator(null);
            RecyclerView topList = this.topList;
            DecorationUtils.setItemDecoration(topList, null, null, topList.getResources().getDimensionPixelSize(R.dimen.margin_6), null, null, null);
            this.bottomList.setItemAnimator(null);
            RecyclerView bottomList = this.bottomList;
            DecorationUtils.setItemDecoration(bottomList, null, null, bottomList.getResources().getDimensionPixelSize(R.dimen.margin_6), null, null, null);
            // The title text is localized only on a full rebind.
            mBindingComponent.localizedTextBindings().setLocalizedText(titleText, "bisu:home:label:singleServiceVendorTitle");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setListState(BisuHomeLegacyServiceViewData listState) {
        // Stores the state, sets bit 1, notifies BR.listState observers and asks for a rebind.
        this.listState = listState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listState);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.listState is accepted; other ids return false.
        if (BR.listState == variableId) {
            setListState((BisuHomeLegacyServiceViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
