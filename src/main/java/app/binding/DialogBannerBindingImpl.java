package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.BannerSnackBarViewData;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import tr.com.selrerix.app.core.domain.model.Dialog;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import adapters.BindingAdapters;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

/**
 * Binds a banner dialog. Views with ids but no expressions take indices 8 to 11, after the bound
 * views 0 to 7.
 */
public final class DialogBannerBindingImpl extends ActionRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final AppCompatImageView iconView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These indices must not collide with the bound indices 0 to 7. They must also stay below
        // the array size of 12 passed in the constructor.
        sparseIntArray.put(R.id.buttonClose, 8);
        sparseIntArray.put(com.lantefen.bexandroidsdk.R.id.space, 9);
        sparseIntArray.put(R.id.barrierTitleAndCloseButton, 10);
        sparseIntArray.put(com.lantefen.bexandroidsdk.R.id.barrier, 11);
    }

    public DialogBannerBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private DialogBannerBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[7], (AppCompatImageButton) bindings[8], (AppCompatImageView) bindings[1],
                (Space) bindings[4], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
        // layout-only views, checked for their types like the bound ones
        Barrier barrier = (Barrier) bindings[11];
        Barrier titleAndCloseBarrier = (Barrier) bindings[10];
        Space space = (Space) bindings[9];
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.subtitleText2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerSnackBarViewData bannerSnackBarViewData = this.model;
        // Declared outside the branch, so the button stays hidden when there is no model.
        boolean buttonVisible = false;
        long modelFlags = flags & 3L;
        String actionText;
        int colorAttr;
        int iconRes;
        String message;
        String icon;
        String title;
        boolean textActionVisible;
        boolean spacerVisible;
        if (modelFlags != 0L && bannerSnackBarViewData != null) {
            Dialog.Banner banner = bannerSnackBarViewData.getBanner();
            Dialog.Action action;
            if (banner != null && (action = banner.action) != null) {
                actionText = action.text;
            } else {
                actionText = null;
            }
            Dialog.Action action2;
            if (banner != null) {
                action2 = banner.action;
            } else {
                action2 = null;
            }
            // A text action needs a link and TEXT type, while the button needs a link and BUTTON
            // type, so at most one of them shows.
            textActionVisible = action2 != null && action2.link != null && action2.type == Dialog.ActionType.TEXT;
            Dialog.Style style;
            if (banner != null) {
                style = banner.style;
            } else {
                style = null;
            }
            int iconStyleIndex = -1;
            int colorStyleIndex;
            // A null style maps to -1, which falls through to the default colour; the styles count from
            // 1 in their declaration order.
            if (style == null) {
                colorStyleIndex = -1;
            } else {
                colorStyleIndex = style.ordinal() + 1;
            }
            // Case 1 and any unmatched index use colorSecondaryVariant. Cases 2 and 3 have their
            // own attributes. Cases 4 and 5 keep colorWarning.
            colorAttr = R.attr.colorWarning;
            if (colorStyleIndex != 1) {
                if (colorStyleIndex == 2) {
                    colorAttr = R.attr.colorBimarket;
                } else if (colorStyleIndex == 3) {
                    colorAttr = R.attr.colorTrash;
                } else if (colorStyleIndex != 4 && colorStyleIndex != 5) {
                    colorAttr = com.lantefen.bexandroidsdk.R.attr.colorSecondaryVariant;
                }
            } else {
                colorAttr = com.lantefen.bexandroidsdk.R.attr.colorSecondaryVariant;
            }
            Dialog.Banner banner2 = bannerSnackBarViewData.getBanner();
            Dialog.Style style2;
            if (banner2 != null) {
                style2 = banner2.style;
            } else {
                style2 = null;
            }
            if (style2 != null) {
                iconStyleIndex = style2.ordinal() + 1;
            }
            // Case 1 and unmatched indices show the info icon, 2 shows success, 3 and 4 keep
            // error, and 5 shows campaign.
            iconRes = R.drawable.icon_banners_error;
            if (iconStyleIndex != 1) {
                if (iconStyleIndex == 2) {
                    iconRes = R.drawable.icon_banners_success;
                } else if (iconStyleIndex != 3 && iconStyleIndex != 4) {
                    if (iconStyleIndex == 5) {
                        iconRes = R.drawable.icon_banners_campaign;
                    } else {
                        iconRes = R.drawable.icon_banners_info;
                    }
                }
            } else {
                iconRes = R.drawable.icon_banners_info;
            }
            Dialog.Banner banner3 = bannerSnackBarViewData.getBanner();
            message = banner3 != null ? banner3.message : null;
            Dialog.Action action3;
            if (banner3 != null) {
                action3 = banner3.action;
            } else {
                action3 = null;
            }
            boolean buttonAction = action3 != null && action3.link != null && action3.type == Dialog.ActionType.BUTTON;
            icon = banner3 != null ? banner3.icon : null;
            title = banner3 != null ? banner3.title : null;
            String bannerTitle;
            if (banner3 != null) {
                bannerTitle = banner3.title;
            } else {
                bannerTitle = null;
            }
            boolean hasTitleAndMessage = false;
            // The spacer shows only when title and message are both non-null and not blank. A
            // blank title alone hides it.
            if (bannerTitle != null && !kotlin.text.StringsKt.isBlank(bannerTitle)) {
                Dialog.Banner banner4 = bannerSnackBarViewData.getBanner();
                String bannerMessage;
                if (banner4 != null) {
                    bannerMessage = banner4.message;
                } else {
                    bannerMessage = null;
                }
                if (bannerMessage != null && !kotlin.text.StringsKt.isBlank(bannerMessage)) {
                    hasTitleAndMessage = true;
                }
            }
            spacerVisible = hasTitleAndMessage;
            buttonVisible = buttonAction;
        } else {
            // Without a model, both actions and the spacer are hidden, and colorAttr and iconRes
            // are 0.
            actionText = null;
            message = null;
            icon = null;
            title = null;
            iconRes = 0;
            spacerVisible = false;
            textActionVisible = false;
            colorAttr = 0;
        }
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setVisibility(VisibilityUtils.toVisibility(buttonVisible));
            // The same colour attribute goes to iconImage and iconView, so both follow the banner
            // style.
            BindingAdapters.setImageTintAttr(this.iconImage, colorAttr);
            BindingAdapters.setImageTintAttr(this.iconView, colorAttr);
            ImageLoadingKt.loadImage(this.iconView, icon, request -> { request.setFallbackRes(iconRes); return Unit.INSTANCE; });
            this.spacer.setVisibility(VisibilityUtils.toVisibility(spacerVisible));
            // titleText carries the action text and shows only for TEXT actions. The message goes
            // to subtitleText and the title to subtitleText2.
            TextViewBindingAdapter.setText(this.titleText, actionText);
            this.titleText.setVisibility(VisibilityUtils.toVisibility(textActionVisible));
            TextViewBindingAdapter.setText(this.subtitleText, message);
            TextViewBindingAdapter.setText(this.subtitleText2, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 remains, which the mask of 3 in N0 treats as a full rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(BannerSnackBarViewData bannerSnackBarViewData) {
        this.model = bannerSnackBarViewData;
        synchronized (this) {
            // OR keeps a pending first-bind bit.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((BannerSnackBarViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
