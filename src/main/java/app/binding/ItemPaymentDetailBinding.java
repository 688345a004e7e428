/*
 * Binds one PaymentDetailViewData into a payment detail row. setClickHandler stores the data,
 * marks it dirty and asks for a rebind. executeBindings later takes the dirty bits under the lock,
 * clears them, and writes the texts and visibility to the four views. The strike-through paint
 * flag is set only on a full rebind, which the constructor's invalidateAll makes the first pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.PaymentDetailViewData;
import ixlato.mobi.waterboyandroid.BR;

/**
 * Binding of item_bisu_payment_detail: a payment detail row with its title, the subtitle shown
 * only when the detail has one, the text and the struck-through text shown only when present.
 */
public final class ItemPaymentDetailBinding extends ProductBaseBinding {

    // Bit 1: clickHandler changed; bit 2: full rebind.
    public long dirtyFlags = -1L;

    public ItemPaymentDetailBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills five slots from the tagged views: the root LinearLayout at 0 and the
        // four texts at 1 to 4. No views are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view, including the
        // strike-through flag.
        invalidateAll();
    }

    @Override
    public final void setClickHandler(PaymentDetailViewData clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PaymentDetailViewData viewData = this.clickHandler;
        String title = null;
        String subtitle = null;
        String text = null;
        String strikethroughText = null;
        boolean hasPaymentInfo = false;
        boolean hasSubtitle = false;
        // Either bit means the data must be read. With no view data, the locals keep null and
        // false, so the row shows empty texts and hides both the subtitle and the struck text.
        if ((flags & 3L) != 0L && viewData != null) {
            title = viewData.getPaymentDetail().getTitle();
            subtitle = viewData.getPaymentDetail().getSubtitle();
            text = viewData.getTitle();
            strikethroughText = viewData.getSubtitle();
            hasPaymentInfo = viewData.getHasPaymentInfo();
            hasSubtitle = viewData.getHasSubtitle();
        }
        if ((flags & 3L) != 0L) {
            this.titleView.setText(title);
            this.subtitleView.setText(subtitle);
            // The subtitle's visibility follows hasPaymentInfo and the struck text's follows
            // hasSubtitle; whether those strings are null plays no part.
            this.subtitleView.setVisibility(hasPaymentInfo ? View.VISIBLE : View.GONE);
            this.priceView.setText(text);
            this.oldPriceView.setText(strikethroughText);
            this.oldPriceView.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
        }
        if ((flags & 2L) != 0L) {
            // OR-ing keeps the other paint flags. Running this only on bit 2 sets the flag once
            // per full rebind, and the flag stays set through later data changes.
            this.oldPriceView.setPaintFlags(this.oldPriceView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickHandler == variableId) {
            setClickHandler((PaymentDetailViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
