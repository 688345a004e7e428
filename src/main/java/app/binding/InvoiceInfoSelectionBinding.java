/*
 * Binds the invoice info selection dialog layout, which has no variables. On a full invalidation
 * it sets the title and confirm button texts from localization keys and adds an item decoration to
 * the list. The list, confirm button and close button come from ActionListBinding; this class
 * keeps only the title label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import decoration.DecorationUtils;
import binding.LocalizedTextBindings;

public final class InvoiceInfoSelectionBinding extends ActionListBinding {

    /**
     * Maps the close button's id to slot 4; that view carries no binding tag, so mapBindings finds
     * it by id instead.
     */
    public static final SparseIntArray sparseIds;

    public final MaterialTextView titleLabel;

    public long dirtyFlags;

    static {

        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.imageButtonClose, 4);
    }

    public InvoiceInfoSelectionBinding(View rootView, DataBindingComponent database) {
        // Five slots: 0 the root LinearLayout, 1 the title, 2 the list, 3 the confirm button, 4
        // the close button.
        this(database, rootView, ViewDataBinding.mapBindings(database, rootView, 5, null, sparseIds));
    }

    private InvoiceInfoSelectionBinding(DataBindingComponent database, View rootView, Object[] bindings) {
        super(
                database,
                rootView,
                (MaterialButton) bindings[3],
                (AppCompatImageButton) bindings[4],
                (RecyclerView) bindings[2]
        );
        dirtyFlags = -1;
        // Construction fails if the DataBindingComponent gives no LocalizedTextBindings, which
        // executeBindings needs for both text keys.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.confirmButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleLabel = ((MaterialTextView) bindings[1]);
        this.titleLabel.setTag(null);
        this.itemList.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long m;
        synchronized (this) {
            m = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 2, set by invalidateAll, enters this block, so the texts and decoration are
        // applied on the first bind and after each invalidation, never at other times.
        if ((m & 2L) != 0) {
            {
                MaterialButton view = this.confirmButton;
                String strKey = "bisu:invoiceInfoSelectionDialog:button:createNewInvoiceInfo";
                mBindingComponent.localizedTextBindings().setLocalizedText(view, strKey);
            }
            {
                MaterialTextView view = this.titleLabel;
                String strKey = "bisu:invoiceInfoSelectionDialog:label:title";
                mBindingComponent.localizedTextBindings().setLocalizedText(view, strKey);
            }
            {
                RecyclerView view = this.itemList;
                // getDimension returns margin_8 in pixels as a float; it goes in the fourth
                // argument, and every other argument is null.
                DecorationUtils.setItemDecoration(view, null, null, view.getResources().getDimension(R.dimen.margin_8), null, null, null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
