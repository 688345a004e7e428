/*
 * Binds the account creation success screen to four fixed localized texts. The constructor maps
 * seven views, clears the tags of the five it uses and calls invalidateAll, which sets dirty bit
 * 0x1 and schedules a rebind. executeBindings takes and clears the flags under the lock. When bit
 * 0x1 is set, it sends the button and three text views their localization keys through the
 * component's LocalizedTextBindings. No variable exists, so the texts are reapplied only after
 * another invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

/**
 * Data binding for the account creation success screen.
 */
public final class CreateAccountSuccessBinding extends ButtonTextsBinding {

    /**
     * The header and location images take slots 5 and 6 so they are mapped; neither becomes a
     * field.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.headerImageView, 5);
        viewIndexes.put(R.id.imageViewLocation, 6);
    }

    public long dirtyFlags = -1L;

    public CreateAccountSuccessBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, viewIndexes));
    }

    private CreateAccountSuccessBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Arguments go in reverse slot order: button at slot 4, then text views at slots 3, 2 and
        // 1.
        super(root,
            (MaterialButton) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[1], component);
        // Required because executeBindings calls mBindingComponent.localizedTextBindings(); it
        // fails here instead of during the first pass.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        actionButton.setTag(null);
        titleText.setTag(null);
        bodyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }

        // This binding uses bit 0x1 for a full invalidate, since it has no variable bit.
        long requested = local & 1L;
        if (requested != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(actionButton, "bisu:createAccountSuccess:button:proceed");
            mBindingComponent.localizedTextBindings().setLocalizedText(titleText, "bisu:createAccountSuccess:label:content");
            mBindingComponent.localizedTextBindings().setLocalizedText(bodyText, "bisu:createAccountSuccess:label:description");
            mBindingComponent.localizedTextBindings().setLocalizedText(footerText, "bisu:createAccountSuccess:label:title");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
