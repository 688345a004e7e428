/*
 * Binds a catalog row for an invoice info entry: four text views filled from the InvoiceInfoItem
 * set through setCatalogItem or setVariable. setCatalogItem sets bit 1 and invalidateAll sets bit
 * 2. executeBindings runs the text updates when either bit is set, deriving the strings from the
 * item's invoice info and its localizer. A barrier and an arrow image are mapped by id but are not
 * kept in fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.catalog.InvoiceInfoItem;

import tr.com.selrerix.app.core.domain.model.InvoiceInfo;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InvoiceInfoBinding extends CatalogItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1L;

    public InvoiceInfoBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: 0 root, 1 to 4 the four text views, 5 barrier, 6 arrow image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private InvoiceInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView)bindings[4], (MaterialTextView)bindings[1], (MaterialTextView)bindings[2], (MaterialTextView)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.descriptionView.setTag((Object)null);
        this.priceView.setTag((Object)null);
        this.labelView.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Local copy so the whole pass uses one item.
        InvoiceInfoItem item = this.item;
        String name = null;
        String description = null;
        String price = null;
        String label = null;
        // With no item, all four strings stay null and each view is given null text. The item's
        // invoice info is assumed non-null, since it is used without a check.
        if ((3L & pendingFlags) != 0 && item != null) {
            InvoiceInfo invoiceInfo = item.getInvoiceInfo();
            description = invoiceInfo.getDescription();
            // The type picks the localizer key for the tag shown in priceView: CORPORATE and
            // PERSONAL each have a key, and any other type leaves the tag null.
            InvoiceInfo.Type type = invoiceInfo.getType();
            if (type == InvoiceInfo.Type.CORPORATE) {
                price = item.getLocalizeText().invoke("core:invoiceInfoTag:label:corporate");
            } else if (type == InvoiceInfo.Type.PERSONAL) {
                price = item.getLocalizeText().invoke("core:invoiceInfoTag:label:personal");
            }
            // labelView gets the title for CORPORATE, and for PERSONAL the name and surname joined
            // by one space, e.g. A and B give "A B"; a null part is printed as "null" by string
            // concatenation.
            InvoiceInfo.Type currentType = item.getInvoiceInfo().getType();
            if (currentType == InvoiceInfo.Type.CORPORATE) {
                label = item.getInvoiceInfo().getTitle();
            } else if (currentType == InvoiceInfo.Type.PERSONAL) {
                label = item.getInvoiceInfo().getName() + " " + item.getInvoiceInfo().getSurname();
            }
            // nameView shows the title whatever the type, so for CORPORATE it shows the same text
            // as labelView.
            name = item.getInvoiceInfo().getTitle();
        }

        // Either bit triggers the update; e.g. after setCatalogItem alone the flags are 1, and
        // 1&3=1.
        if ((pendingFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 has no section of its own; it only forces the text update through the mask 3.
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void setCatalogItem(InvoiceInfoItem item) {
        this.item = item;
        synchronized(this) {
            // The OR merges this bit with a pending invalidateAll.
            this.pendingFlags |= 1L;
        }

        notifyPropertyChanged(BR.catalogItem);
        this.requestRebind();
    }

    static {
        // The barrier and arrow have no binding tags, so they are located by id; the barrier id
        // comes from a different R class.
        viewIds.put(com.lantefen.bexandroidsdk.R.id.barrier, 5);
        viewIds.put(R.id.imageViewRightArrow, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.catalogItem == variableId) {
            setCatalogItem((InvoiceInfoItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
