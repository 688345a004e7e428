/*
 * Binds a BisuSupportServiceViewData to a row made of a root ConstraintLayout, a text view and an
 * image view. Setting the view model or invalidating the binding sets dirty bits and requests a
 * rebind. executeBindings then copies and clears those bits under the lock, and fills the views
 * from the service and the selection state: the localized label, an optional start drawable and
 * the icon's visibility. mDirtyFlags is the shared state, guarded by synchronizing on the binding
 * itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;

import adapters.BindingAdapters;
import kotlin.NoWhenBranchMatchedException;
import app.support.BisuSupportServiceViewData;
import tr.com.selrerix.app.core.domain.model.Service;

import com.google.android.material.textview.MaterialTextView;
import ixlato.mobi.waterboyandroid.BR;
import visibility.VisibilityUtils;

public final class ServiceSupportBinding extends ImageTextBinding2 {

    public final ConstraintLayout mboundView0;

    public ServiceSupportBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings resolves three views from the root; the private constructor reads index 0 as
        // the root layout, 1 as the text view and 2 as the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ServiceSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first binding pass fills the views even if no view model
        // is ever set.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind all. It is assigned rather than ORed, so it replaces a
                // pending 0x1 bit, which is harmless because executeBindings tests both bits with
                // the same 0x3 mask.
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
    public final void setViewModel(BisuSupportServiceViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; ORing keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during this
            // pass are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelected = false;
        Integer serviceLogoRes = null;
        String serviceLabel = null;
        BisuSupportServiceViewData viewModel = mViewModel;

        // With flags 0x2 and a null view model this block is skipped, so the views below receive a
        // null label, a null drawable resource and false for the icon.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                Service viewModelService = viewModel.getService();
                // Each known service maps to its own localization key; any other value throws.
                switch (viewModelService) {
                    case LMD:
                        serviceLabel = viewModel.getLocalizeText().invoke("bisu:supportServiceDialog:label:lmd");
                        break;
                    case LEGACY:
                        serviceLabel = viewModel.getLocalizeText().invoke("bisu:supportServiceDialog:label:legacy");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                switch (viewModel.getService()) {
                    case LMD:
                        serviceLogoRes = R.drawable.icon_bisu_logo_wide;
                        break;
                    case LEGACY:
                        // For LEGACY, serviceLogoRes stays null, so setStartDrawable receives
                        // null.
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                viewModelIsSelected = viewModel.isSelected();
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The icon follows isSelected and receives false when there is no view model. The
                // whole row stays visible.
                this.imageView.setVisibility(VisibilityUtils.toVisibility(Boolean.TRUE.equals(viewModelIsSelected)));

                this.mboundView0.setVisibility(View.VISIBLE);

                TextViewBindingAdapter.setText(this.textView, serviceLabel);

                BindingAdapters.setStartDrawable(this.textView, serviceLogoRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BisuSupportServiceViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
