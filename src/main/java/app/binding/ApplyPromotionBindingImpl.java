/*
 * Binds a layout made of a root FrameLayout and one MaterialButton whose only bound content is a
 * localized label, and it accepts no variables. Construction maps the two views and requires a
 * binding component that provides LocalizedTextBindings. It then calls invalidateAll, which marks
 * bit 1 dirty and schedules executeBindings to apply the text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import binding.LocalizedTextBindings;

public final class ApplyPromotionBindingImpl extends ButtonOnlyBinding {
    /**
     * Bit 1 is the only flag used here. The constructor's invalidateAll replaces the -1 start
     * value with 1 before any bind runs.
     */
    public long dirtyFlags = -1L;

    public ApplyPromotionBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two views are mapped, with no includes and no id-only views. Slot 1 is the button and
        // slot 0 is the root.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ApplyPromotionBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[1]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.buttonApplyPromoCode.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the framework can find it from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The localized buttonApplyPromoCode text is applied only on that first bind; later passes change
        // nothing.
        if ((flags & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonApplyPromoCode, "bisu:cartSelectCampaign:buttonApplyPromoCode:applyPromotionCode");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
