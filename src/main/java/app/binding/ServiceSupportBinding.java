package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;

import adapters.BindingAdapters;
import kotlin.NoWhenBranchMatchedException;
import app.support.SupportServiceViewData;
import tr.com.selrerix.app.core.domain.model.Service;
import views.ViewUtils;

import com.google.android.material.textview.MaterialTextView;

public final class ServiceSupportBinding extends ImageTextBinding {

    public final ConstraintLayout mboundView0;

    public ServiceSupportBinding(View root, DataBindingComponent bindingComponent) {
        // sViewsWithIds is null, so all three views are found through their binding tags and none
        // by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ServiceSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public final void setViewModel(SupportServiceViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        k0();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelected = false;
        Integer serviceLogoRes = null;
        String serviceLabel = null;
        SupportServiceViewData viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                Service viewModelService = viewModel.service;
                // A null service throws NullPointerException at this switch. A constant other than
                // Lmd or Legacy throws NoWhenBranchMatchedException.
                switch (viewModelService) {
                    case Lmd:
                        serviceLabel = viewModel.localizeText.invoke("bisu:supportServiceDialog:label:lmd");
                        break;
                    case Legacy:
                        serviceLabel = viewModel.localizeText.invoke("bisu:supportServiceDialog:label:legacy");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Only Lmd gets a logo. Legacy leaves serviceLogoRes null, and that null reaches
                // setDrawableRes unchanged.
                switch (viewModel.service) {
                    case Lmd:
                        serviceLogoRes = R.drawable.icon_bisu_logo_wide;
                        break;
                    case Legacy:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                viewModelIsSelected = viewModel.isSelected;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The icon and the whole row both follow isSelected. Both receive false when there
                // is no view model.
                ViewUtils.setVisible(this.iconView, viewModelIsSelected);

                ViewUtils.setVisible(this.mboundView0, viewModelIsSelected);

                TextViewBindingAdapter.setText(this.titleView, serviceLabel);

                BindingAdapters.setDrawableRes(this.titleView, serviceLogoRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
