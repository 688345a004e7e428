/*
 * Binds a Campaign to a card that shows the campaign image and title. setCampaign sets one dirty
 * bit and invalidateAll sets another, and both request a rebind. executeBindings then reads and
 * clears the bits under the lock and, if either bit is set, loads the image URL and sets the title
 * text. The dirty bits are the only state shared between the setters and the binding pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.Campaign;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class CampaignCardBinding extends CampaignBinding {

    // Bit 0: bound campaign changed; bit 1: full rebind pending.
    public long dirtyFlags = -1L;

    public CampaignCardBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects three views from the layout: index 0 is the card root, index 1 is
        // the image and index 2 is the title.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CampaignCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.image.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.title.setTag(null);
        // Registering the binding under R.id.dataBinding lets the data binding library find this
        // binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 so the first binding pass applies the views even if setCampaign is never
        // called; this replaces the -1 set by the field initializer.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because reading and clearing happen in one locked block, a setter that runs during
            // this pass sets a fresh bit and requests another pass, so its change is not lost.
            this.dirtyFlags = 0L;
        }
        Campaign campaign = this.campaign;
        long campaignDirty = dirtyFlags & 3L;
        String titleText;
        String imageUrl;
        // With a null campaign both values stay null, so the title is cleared and loadImage
        // receives a null URL. Example: after construction and setCampaign(c), the flags are 2|1 =
        // 3, so 3 & 3 is nonzero and c's title and image are applied.
        if (campaignDirty != 0L && campaign != null) {
            titleText = campaign.getTitle();
            imageUrl = campaign.getImage();
        } else {
            titleText = null;
            imageUrl = null;
        }
        if (campaignDirty != 0L) {
            AppCompatImageView appCompatImageView = this.image;
            // The placeholder and the error image both use the person placeholder drawable; the
            // lambda returns Unit.INSTANCE because loadImage takes a Kotlin function.
            ImageLoadingKt.loadImage(appCompatImageView, imageUrl, request -> { request.setPlaceholder(AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable.wb_ic_person_placeholder)); request.setError(AppCompatResources.getDrawable(this.image.getContext(), R.drawable.wb_ic_person_placeholder)); return Unit.INSTANCE; });
            TextViewBindingAdapter.setText(this.title, titleText);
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
    public final void setCampaign(Campaign campaign) {
        this.campaign = campaign;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.campaign);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.campaign == variableId) {
            setCampaign((Campaign) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
