/*
 * Concrete binding for a row of four text views with no data variable. Each pass that runs clears
 * the texts of three views, passes 0 to setTextColorAttr for the third, and clears and hides the
 * fourth. A full rebind also marks the first view as selected. Any text written to these views
 * directly is cleared again by the next pass.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextRowBinding extends SummaryRowsBinding {

    public long mDirtyFlags;

    public TextRowBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Maps the five tagged views: the root at slot 0 and the four texts at slots 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private TextRowBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Slots go to the superclass in the order 3, 2, 4, 1, so which field receives each view
        // depends on that constructor's parameter order.
        super(component, view,
                (MaterialTextView) objects[3],
                (MaterialTextView) objects[2],
                (MaterialTextView) objects[4],
                (MaterialTextView) objects[1]
        );
        mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this binding sets, and both the 2 and 3 masks below match it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            // Applied only when bit 2 is set.
            this.firstText.setSelected(true);
        }
        if ((dirtyFlags & 3L) != 0) {

            // No values are bound, so each pass empties these texts.
            TextViewBindingAdapter.setText(this.firstText, null);
            TextViewBindingAdapter.setText(this.secondText, null);
            TextViewBindingAdapter.setText(this.thirdText, null);
            BindingAdapters.setTextColorAttr(this.thirdText, 0);

            MaterialTextView textView = fourthText;
            textView.setText(null);
            // GONE removes the fourth text from layout entirely, so it takes no space in the row.
            textView.setVisibility(8); // View.GONE

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
