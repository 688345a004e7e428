package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with no model. Its only dirty bit, 1, is set by S0 and marks the first bind.
 */
public final class ApplyPromotionBindingImpl extends ButtonOnlyBinding {
    public long dirtyFlags = -1L;

    public ApplyPromotionBindingImpl(View view, androidx.databinding.b_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.U0(bindingComponent, view, 2, null, null));
    }

    private ApplyPromotionBindingImpl(View view, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[1]);
        M0();
        this.button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        S0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void N0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The localized button text is applied only on that first bind; later passes change
        // nothing.
        if ((flags & 1L) != 0L) {
            AccessibilityHelper.getInstance().setLocalizedText(this.button, "bisu:cartSelectCampaign:button:applyPromotionCode");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean Q0() {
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
            // Uses bit 1, not 2 as the model bindings do, because bit 1 is the only one N0 checks.
            this.dirtyFlags = 1L;
        }
        V0();
    }
}
