/*
 * Binds a PaymentMethodViewData to a layout with a root container, two images, three texts and a
 * button. On each pass, executeBindings reads the view model and derives clickability, visibility,
 * text, color attributes and an icon id from it; a null view model yields null text, 0 ids and
 * false flags. setViewModel and invalidateAll only set dirty bits under the lock and schedule a
 * rebind, and the button's localized text is set only on a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;


import app.payment.ui.PaymentMethodViewData;


import adapters.BindingAdapters;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class ItemBisuPaymentMethodBinding extends AbstractDialogBinding {
    public long dirtyFlags = -1;
    /**
     * Kept as a field because executeBindings sets its clickability; it is the view in slot 0.
     */
    public final ConstraintLayout rootLayout;

    public ItemBisuPaymentMethodBinding(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots and no idToIndex map, so every view is found through its binding tag.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private ItemBisuPaymentMethodBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(view, (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[1], (MaterialButton) objArr[6], (MaterialTextView) objArr[5], (MaterialTextView) objArr[4], (MaterialTextView) objArr[3], dataBindingComponent);
        // Fails at construction without a DataBindingComponent, which executeBindings needs for
        // the button's localized text.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.proceedButton.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Reading and zeroing under the lock keeps a bit that another thread sets for the next
        // pass.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so the pass sees one view model even if setViewModel runs
        // meanwhile.
        PaymentMethodViewData viewData = this.mViewModel;
        Integer iconRes = null;
        String title = null;
        // Bit 0 marks a new view model, bit 1 a full rebind.
        long j4 = j2 & 3;
        boolean isClickable;
        boolean isSelected;
        boolean isRootClickable;
        String subtitle;
        boolean isHasIcon;
        boolean isSelectModeOn;
        boolean isHasTitle;
        boolean isHasSubtitle;
        int titleColorAttr;
        String detail;
        int subtitleColorAttr;
        int icon;
        boolean isChangeable;
        int detailColorAttr;
        if (j4 != 0) {
            if (viewData != null) {
                // Processing makes the button unclickable; outside processing the button stays
                // clickable even when the item is selected.
                boolean isProcessing = viewData.isProcessing();
                isClickable = !isProcessing;
                subtitleColorAttr = viewData.getSubtitleColorAttr();
                isSelected = viewData.isSelected();
                // The root is clickable only in select mode, for an item that is neither selected
                // nor processing. With select mode on, selected false and processing false it is
                // clickable; selecting the item or starting processing turns that off.
                isRootClickable = !isSelected && !isProcessing && viewData.isSelectModeOn();
                isChangeable = viewData.isChangeable();
                subtitle = viewData.getSubtitle();
                detailColorAttr = viewData.getDetailColorAttr();
                iconRes = viewData.getIcon();
                // The presence flags come from null checks: a null title or subtitle is written as
                // null text and its flag is false, while an empty string still counts as present.
                isHasIcon = iconRes != null;
                isSelectModeOn = viewData.isSelectModeOn();
                title = viewData.getTitle();
                isHasTitle = title != null;
                isHasSubtitle = subtitle != null;
                titleColorAttr = viewData.getTitleColorAttr();
                detail = viewData.getDetail();
            } else {
                detail = null;
                subtitle = null;
                title = null;
                subtitleColorAttr = 0;
                titleColorAttr = 0;
                isHasTitle = false;
                isRootClickable = false;
                isClickable = false;
                isSelected = false;
                isSelectModeOn = false;
                isChangeable = false;
                detailColorAttr = 0;
                isHasIcon = false;
                isHasSubtitle = false;
            }
            // A missing icon becomes resource id 0, and isHasIcon is false in that case.
            icon = iconRes == null ? 0 : iconRes.intValue();
        } else {
            // These defaults only satisfy definite assignment; nothing in the view-model block
            // below runs without bit 0 or bit 1.
            detail = null;
            subtitle = null;
            icon = 0;
            titleColorAttr = 0;
            isHasTitle = false;
            isRootClickable = false;
            isClickable = false;
            isSelected = false;
            isSelectModeOn = false;
            subtitleColorAttr = 0;
            detailColorAttr = 0;
            isChangeable = false;
            isHasIcon = false;
            isHasSubtitle = false;
        }
        // Only invalidateAll sets bit 1, so the button's localized text is not reset when only the
        // view model changes.
        if ((j2 & 2) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.proceedButton, "bisu:paymentMethods:button:changeBkmCard");
        }
        if (j4 != 0) {
            this.proceedButton.setClickable(isClickable);
            this.proceedButton.setVisibility(VisibilityUtils.toVisibility(isChangeable));
            this.leftImage.setVisibility(VisibilityUtils.toVisibility(isHasIcon));
            this.leftImage.setImageResource(icon);
            // rightImage's selected state mirrors the item's selection, while its visibility
            // depends on select mode alone.
            this.rightImage.setSelected(isSelected);
            this.rightImage.setVisibility(VisibilityUtils.toVisibility(isSelectModeOn));
            this.rootLayout.setClickable(isRootClickable);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(VisibilityUtils.toVisibility(isHasTitle));
            // The color attribute ids are passed to BindingAdapters.setTextColorAttr; with a null
            // view model they are 0.
            BindingAdapters.setTextColorAttr(this.titleView, titleColorAttr);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(VisibilityUtils.toVisibility(isHasSubtitle));
            BindingAdapters.setTextColorAttr(this.subtitleView, subtitleColorAttr);
            // messageView has no visibility flag, so its visibility is never changed here, even
            // when the detail is null.
            TextViewBindingAdapter.setText(this.messageView, detail);
            BindingAdapters.setTextColorAttr(this.messageView, detailColorAttr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 1 alone still passes the j2 & 3 test, so a full
            // rebind also re-reads the view model.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(PaymentMethodViewData paymentMethodViewData) {
        // mViewModel is written before the bit is set, so the scheduled pass sees the new value.
        this.mViewModel = paymentMethodViewData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; a value of the wrong type fails the cast, and other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentMethodViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
