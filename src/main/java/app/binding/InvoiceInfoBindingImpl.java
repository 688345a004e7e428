/*
 * Renders one selectable invoice-info row from an InvoiceInfoItem, preferring the invoice info's
 * own title and address summary and falling back to the linked address. setDetailData stores the
 * item, raises bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings takes
 * and clears the bits under the lock, derives the title, value, subtitle, caption and selection in
 * one pass, then writes them to the row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;
import com.google.android.material.textview.MaterialTextView;

import app.cart.invoiceinfo.InvoiceInfoItem;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.InvoiceInfo;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InvoiceInfoBindingImpl extends DetailRowBinding {

    public static final SparseIntArray sparseIntArray;

    // Bit 0: bound data changed; bit 1: initial or full rebind.
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sparseIntArray = sparseIntArray2;
        // The barrier is mapped by id into slot 6 but is not handed to the superclass or kept in a
        // field.
        sparseIntArray2.put(R.id.barrier, 6);
    }

    public InvoiceInfoBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sparseIntArray));
    }

    private InvoiceInfoBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[5], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        view.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceInfoItem invoiceInfoItem = this.viewData;
        boolean selected = false;
        // str is reused: it first holds the address summary, then the item description, and
        // finally the title that goes to titleText.
        String str = null;
        long j3 = j2 & 3L;
        String value;
        boolean clickable;
        String caption;
        String subtitle;
        if (j3 != 0L) {
            String title;
            if (invoiceInfoItem != null) {
                String itemSubtitle = invoiceInfoItem.getDescription();
                InvoiceInfo invoiceInfo = invoiceInfoItem.getInvoiceInfo();
                // The title falls back to the address name when there is no invoice info or its
                // title is null. Example: no invoice info and an address named "Home" give "Home".
                if (invoiceInfo == null || (title = invoiceInfo.getTitle()) == null) {
                    Address address = invoiceInfoItem.getAddress();
                    if (address != null) {
                        title = address.getAddressName();
                    } else {
                        title = null;
                    }
                }
                String description;
                // The value is the invoice info's address summary, else the address description;
                // if both sources are missing it stays null.
                if (invoiceInfo == null || (description = invoiceInfo.getAddressSummary()) == null) {
                    Address address = invoiceInfoItem.getAddress();
                    if (address != null) {
                        description = address.getDescription();
                        str = description;
                    }
                } else {
                    str = description;
                }
                selected = invoiceInfoItem.getSelected();
                caption = invoiceInfoItem.getTagLabel();
                value = str;
                str = itemSubtitle;
            } else {
                // A null item leaves selected false, so clickable below becomes true while all
                // four texts are written as null.
                value = null;
                caption = null;
                title = null;
            }
            // A selected row is made non-clickable; an unselected one can be tapped.
            clickable = !selected;
            subtitle = str;
            str = title;
        } else {
            value = null;
            subtitle = null;
            caption = null;
            clickable = false;
        }
        if (j3 != 0L) {
            // The image and the root share the selected state, so state-based drawables on both
            // switch together.
            this.imageView.setSelected(selected);
            this.rootLayout.setSelected(selected);
            this.rootLayout.setClickable(clickable);
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.valueText, value);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.captionText, caption);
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
            // Assigning bit 1 is enough, because the data block checks both bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setDetailData(InvoiceInfoItem detailData) {
        // Written before the flag is raised, so the scheduled pass reads the new item.
        this.viewData = detailData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.detailData);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the detailData id is accepted; any other id returns false.
        if (BR.detailData == variableId) {
            setDetailData((InvoiceInfoItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
