/*
 * Binds the campaign selection screen to one BisuLansaTraViewData state: a toolbar, a list, a
 * checkable view and two buttons. setState or setVariable stores the state, marks bit 0x1 dirty
 * and schedules a rebind. executeBindings then copies the flags, clears them under the lock and
 * applies them. Localized labels, the toolbar title and the list decoration are written only when
 * bit 0x2 is set, while the apply button's enabled flag and the checked state are refreshed on
 * every pass with a change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

import lansatra.BisuLansaTraViewData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import decoration.DecorationUtils;

public final class CartCampaignBinding extends ListScreenBinding2  {

    public long mDirtyFlags = -1L;

    public CartCampaignBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        // With no id map, all six slots, the root included, are found through the binding tags the
        // layout gave its bound views.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
    }

    private CartCampaignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[2],
        (RecyclerView) bindings[4], (MaterialCheckBox) bindings[3], (MaterialToolbar) bindings[1]);
        // Fails at construction if no binding component was passed, because executeBindings calls
        // localizedTextBindings on mBindingComponent.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the first-binding bit. changedFlags also covers 0x2, so the next pass runs
            // both the one-time labels and the state-driven updates.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setState(BisuLansaTraViewData StateListener) {
        this.listState = StateListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock. A setState that arrives during the
        // pass sets 0x1 again and calls requestRebind, so it gets another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BisuLansaTraViewData stateListener = listState;
        boolean applyEnabled = false;
        // 0x1: view data changed, 0x2: first binding
        long changedFlags = 0x3L & dirtyFlags;
        boolean noCampaignSelected;
        // Example: a state that is not loading and has no selected campaign gives applyEnabled
        // true and noCampaignSelected true. With a null state both stay false, so the first pass
        // disables the button and unchecks the box.
        if (changedFlags != 0L && stateListener != null) {
            applyEnabled = !stateListener.isLoading();
            noCampaignSelected = stateListener.getSelectedCampaign() == null;
        } else {
            noCampaignSelected = false;
        }
        if (changedFlags != 0L) {
            this.primaryButton.setEnabled(applyEnabled);
            ((android.widget.Checkable) this.titleText).setChecked(noCampaignSelected);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.primaryButton, "bisu:cartSelectCampaign:button:apply");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.secondaryButton, "bisu:cartSelectCampaign:button:applyPromotionCode");
            DecorationUtils.setItemDecoration(this.list, Boolean.TRUE, null, null, null, null, null);
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:cartSelectCampaign:checkbox:noCampaignSelected");
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:cartSelectCampaign:toolbar:title");
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.state == variableId) {
            setState((BisuLansaTraViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
