/*
 * Binds an OrderResult to a result screen: the result's title and description, plus an optional
 * campaign shown as an image, a title text and an action button, along with a fixed go-to-orders
 * button and header background. setOrderResult sets dirty bit 1 and invalidateAll sets bit 2.
 * Either bit rewrites the result-driven views, while only bit 2 applies the fixed text and
 * background. Each campaign part is hidden when its value is null, so a result without a campaign
 * shows only its title and description.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.domain.model.OrderResult;
import tr.com.selrerix.app.core.domain.model.Campaign;
import tr.com.selrerix.app.core.domain.model.CampaignAction;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class PaymentSuccessBinding extends OrderResultBinding {
    /**
     * Bit 1 marks a new order result and bit 2 a full redraw; the value stays -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout headerView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final ShapeableImageView campaignImage;
    public final MaterialTextView actionTextView;

    public PaymentSuccessBinding(View root, DataBindingComponent bindingComponent) {
        // No id map is passed, so all 8 views, in slots 0 to 7, must be found through their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.headerView = (LinearLayout) bindings[1];
        this.headerView.setTag(null);
        this.titleView = (MaterialTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (MaterialTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.campaignImage = (ShapeableImageView) bindings[4];
        this.campaignImage.setTag(null);
        this.actionTextView = (MaterialTextView) bindings[7];
        this.actionTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean hasAction = false, hasTitle = false, hasImage = false;
        String titleText = null, subtitleText = null, buttonText = null, campaignTitle = null, imageUri = null;

        // Read once into a local so the whole pass uses one result; a null result leaves every
        // text null and every flag false.
        OrderResult orderResult = this.orderResult;
        long l = flags & 3L;
        if (l != 0L) {
            if (orderResult != null) {
                // A missing campaign keeps the action, title and image flags false, which hides
                // those three views.
                Campaign campaign = orderResult.getCampaign();

                titleText = orderResult.getTitle();
                subtitleText = orderResult.getDescription();

                if (campaign != null) {
                    CampaignAction action = campaign.getAction();

                    campaignTitle = campaign.getTitle();
                    imageUri = campaign.getImage();


                    // The action alone decides the primary button's visibility and text; a null
                    // action hides the button and clears its text.
                    if (action != null) {
                        hasAction = true;
                    }
                    // Title and image visibility each follow only their own null check, so a
                    // campaign with an image but no title shows the image and hides the title
                    // view.
                    hasTitle = campaignTitle != null;
                    hasImage = imageUri  != null;

                    if (action != null) {
                        buttonText = action.getText();
                    }

                }
            }
        }

if (l != 0L) {
    // The primary button carries the campaign action's text, while actionTextView below shows the
    // campaign title, not the action.
    TextViewBindingAdapter.setText(this.primaryButton, buttonText);
    this.primaryButton.setVisibility(VisibilityUtils.toVisibility(hasAction));
    TextViewBindingAdapter.setText(this.titleView, titleText);
    TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    this.campaignImage.setVisibility(VisibilityUtils.toVisibility(hasImage));
    // loadImage is called on every pass, even with a null imageUri, and its lambda returns
    // Unit.INSTANCE without configuring the request.
    ImageLoadingKt.loadImage(this.campaignImage, imageUri, request -> Unit.INSTANCE);
    TextViewBindingAdapter.setText(this.actionTextView, campaignTitle);
    this.actionTextView.setVisibility(VisibilityUtils.toVisibility(hasTitle));
}

        // The secondary button's localized text and the header's drawable background are set only
        // on a full invalidation.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.secondaryButton, "bisu:paymentSuccess:button:goToOrders");
            this.headerView.setBackgroundDrawable(AppCompatResources.getDrawable(this.headerView.getContext(), R.drawable.image_header_background));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; bit 2 alone already rewrites the
            // result-driven views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The scheduled pass rewrites only the result-driven views, because only bit 1 was added.
        notifyPropertyChanged(BR.orderResult);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the orderResult id; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.orderResult == variableId) {
            setOrderResult((OrderResult) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside OrderResult is observed, so a changed result must be passed in again
        // through setOrderResult.
        return false;
    }
}
