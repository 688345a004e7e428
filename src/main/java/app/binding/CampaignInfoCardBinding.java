/*
 * Binds a CampaignInfo to a card. The title and text go to the two text views, and the image URL
 * is loaded into the logo view. Whether a deeplink exists decides if the card is clickable and
 * whether the image view and spacer are visible. Setting campaignInfo or calling invalidateAll
 * sets dirty bits and requests a rebind. executeBindings consumes the bits and, when either is
 * set, recomputes all six outputs together.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.CampaignInfo;
import visibility.VisibilityUtils;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class CampaignInfoCardBinding extends CampaignInfoBinding {

    // Bit 0: bound campaign info changed; bit 1: full rebind pending.
    public long dirtyFlags = -1L;

    public CampaignInfoCardBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns six views; the constructor maps index 0 to the card, 1 to logo, 2 to
        // the title, 3 to the subtitle, 4 to the spacer and 5 to the image.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private CampaignInfoCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (Space) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.card.setTag(null);
        this.image.setTag(null);
        this.logo.setTag(null);
        this.spacer.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 before any campaignInfo exists, so the first pass still binds, with null
        // values.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CampaignInfo campaignInfo = this.campaignInfo;
        boolean hasDeeplink = false;
        long infoDirty = dirtyFlags & 3L;
        String title;
        String text;
        String imageUrl;
        if (infoDirty != 0L) {
            String deeplink;
            if (campaignInfo != null) {
                deeplink = campaignInfo.getDeeplink();
                title = campaignInfo.getTitle();
                text = campaignInfo.getText();
                imageUrl = campaignInfo.getImage();
            } else {
                deeplink = null;
                title = null;
                text = null;
                imageUrl = null;
            }
            // Only presence is tested, so any non-null deeplink, whatever its contents, makes the
            // card clickable.
            if (deeplink != null) {
                hasDeeplink = true;
            }
        } else {
            title = null;
            text = null;
            imageUrl = null;
        }
        // Example: a CampaignInfo whose deeplink is null gives hasDeeplink false, so the card is
        // not clickable and the image and spacer get the visibility that toVisibility returns for
        // false. A null campaignInfo behaves the same way and also clears both texts.
        if (infoDirty != 0L) {
            this.card.setClickable(hasDeeplink);
            this.image.setVisibility(VisibilityUtils.toVisibility(hasDeeplink));
            // The empty request lambda sets no placeholder or error drawable for the logo.
            ImageLoadingKt.loadImage(this.logo, imageUrl, request -> Unit.INSTANCE);
            this.spacer.setVisibility(VisibilityUtils.toVisibility(hasDeeplink));
            TextViewBindingAdapter.setText(this.subtitleView, text);
            TextViewBindingAdapter.setText(this.titleView, title);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setCampaignInfo(CampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit, so setting the value after invalidateAll
            // still leaves the flags at 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.campaignInfo);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.campaignInfo == variableId) {
            setCampaignInfo((CampaignInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
