/*
 * Shows either the promo-code entry section or the applied footer, chosen by isPromoCodeApplied.
 * It also sets whether the apply button is enabled, sets the input's error, and hands the campaign
 * to an included campaign binding. setViewModel raises bit 2 and requests a rebind;
 * executeBindings snapshots and clears the bits, writes views only for bits 2 or 4, and always
 * runs the included binding afterwards. hasPendingBindings and invalidateAll also cover the
 * included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import applypromocode.ui.BisuApplyPromoCodeViewData;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import tr.com.selrerix.app.core.domain.model.Campaign;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;

/**
 * Binds BisuApplyPromoCodeViewData into the promo-code sheet. Dirty bits: 2 = view model changed, 4 = full rebind.
 */
public final class PromoCodeBinding extends PromoBindingBase {
    /**
     * Sized 12 like the mapBindings call; the campaign layout goes to slot 9 and sits inside the
     * view at slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView appliedTitleText;
    public final MaterialTextView appliedDescriptionText;

    static {
        String[] layouts = {"item_bisu_campaign"};
        includedLayouts.setIncludes(6, layouts, new int[]{9}, new int[]{R.layout.item_bisu_campaign});
        viewIds = new SparseIntArray();
        // The close button and code field are found by id into slots 10 and 11; the other slots
        // come from binding tags.
        viewIds.put(R.id.imageButtonClose, 10);
        viewIds.put(R.id.editTextPromoCode, 11);
    }

    public PromoCodeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewIds));
    }

    private PromoCodeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot indices must match the base constructor's parameter order; a wrong index throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, view, (MaterialButton) bindings[5], (TextInputEditText) bindings[11],
                (AppCompatImageButton) bindings[10], (LinearLayout) bindings[1], (CampaignBinding) bindings[9],
                (LinearLayout) bindings[6], (TextInputLayout) bindings[4]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        confirmButton.setTag(null);
        container.setTag(null);
        // The included campaign layout reports back to this binding.
        ViewDataBinding includedBinding = this.toolbarLayout;
        // Registration is skipped when the include is absent.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        footer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText = (MaterialTextView) bindings[2];
        titleText.setTag(null);
        descriptionText = (MaterialTextView) bindings[3];
        descriptionText.setTag(null);
        appliedTitleText = (MaterialTextView) bindings[7];
        appliedTitleText.setTag(null);
        appliedDescriptionText = (MaterialTextView) bindings[8];
        appliedDescriptionText.setTag(null);
        inputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BisuApplyPromoCodeViewData viewModel = this.viewModel;
        String errorText = null;
        Campaign campaign = null;
        boolean applyEnabled = false;
        // Bits 2 and 4 both pass the 6L mask, so a full rebind (flags 4) refreshes these views as
        // well as the texts.
        long changed = 6L & flags;
        boolean applied;
        boolean notApplied;
        boolean hasError;
        if (changed != 0L) {
            if (viewModel != null) {
                // The apply button is enabled only when not loading, the code is non-null and not
                // blank, and there is no error text. Example: code "  " gives false; code "ABC"
                // with a null error gives true.
                if (!viewModel.isLoading()) {
                    String promoCode = viewModel.getPromoCode();
                    applyEnabled = promoCode != null && !kotlin.text.StringsKt.isBlank(promoCode) && viewModel.getErrorText() == null;
                }
                campaign = viewModel.getCampaign();
                applied = viewModel.isPromoCodeApplied();
                notApplied = !applied;
                errorText = viewModel.getErrorText();
            } else {
                applied = false;
                notApplied = false;
            }
            // Error display follows the text: a null error clears the message and turns the error
            // state off.
            hasError = errorText != null;
        } else {
            hasError = false;
            applied = false;
            notApplied = false;
        }
        if ((flags & 4L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(confirmButton, "bisu:applyPromoCode:button:applyCode");
            mBindingComponent.localizedTextBindings().setLocalizedText(titleText, "bisu:applyPromoCode:label:title");
            mBindingComponent.localizedTextBindings().setLocalizedText(descriptionText, "bisu:applyPromoCode:label:description");
            mBindingComponent.localizedTextBindings().setLocalizedText(appliedTitleText, "bisu:applyPromoCode:label:codeAppliedTitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(appliedDescriptionText, "bisu:applyPromoCode:label:codeAppliedDescription");
        }
        if (changed != 0L) {
            confirmButton.setEnabled(applyEnabled);
            container.setVisibility(VisibilityUtils.toVisibility(notApplied));
            toolbarLayout.setCampaign(campaign);
            footer.setVisibility(VisibilityUtils.toVisibility(applied));
            inputLayout.setError(errorText);
            inputLayout.setErrorEnabled(hasError);
        }
        // Runs on every pass, even with no bits set here, so the campaign set above reaches the
        // included views in this same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too; it is checked outside this binding's
        // lock.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Also invalidates the included binding, so its views refresh on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(BisuApplyPromoCodeViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the model change; it passes the 6L mask in executeBindings.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BisuApplyPromoCodeViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
