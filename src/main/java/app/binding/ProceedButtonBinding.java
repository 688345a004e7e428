/*
 * Binds a card-style proceed button to a single String textValue. setTextValue stores the text and
 * raises bit 1, invalidateAll raises bit 2, and executeBindings writes the stored text into the
 * text view when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProceedButtonBinding extends CardTextBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final MaterialTextView textView;

    static {
        // The inner LinearLayout is located by id into slot 2, while slot 0 is the root card and
        // slot 1 the text view.
        sViewIdMap.put(R.id.layoutProceedButton, 2);
    }

    public ProceedButtonBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewIdMap));
    }

    // Receives the views mapped once from the root view.
    private ProceedButtonBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialCardView) bindings[0]);
        LinearLayout proceedButtonLayout = (LinearLayout) bindings[2];
        this.textView = (MaterialTextView) bindings[1];
        this.textView.setTag(null);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are reset; a null value is handed to the adapter unchanged.
        String str2 = this.textValue;
        // Mask 3: j = 1 after setTextValue and j = 2 after invalidateAll both rewrite the text.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setTextValue(String str) {
        // The text is stored before the bit is set, so the scheduled pass reads the new value.
        this.textValue = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only textValue is accepted, and other ids return false.
        if (BR.textValue == variableId) {
            setTextValue((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
