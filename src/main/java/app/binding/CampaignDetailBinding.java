/*
 * Renders a campaign detail screen from its view data. Bit 1 of dirtyFlags is set when
 * setScreenState supplies new data, and bit 2 is set when invalidateAll runs; requestRebind then
 * leads to executeBindings, which takes a snapshot of the bits under the lock and clears them.
 * Campaign-driven texts, the image and the visibilities are recomputed when either bit is set.
 * Localized labels and the info list decoration are applied only on bit 2. Product visibility
 * comes from the campaign products combined with the cart, not from the campaign object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;

import app.campaign.detail.BisuCampaignDetailViewData;
import kotlin.collections.EmptyList;
import adapters.BindingAdapters;
import decoration.DecorationUtils;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import tr.com.selrerix.app.bisu.domain.model.Product;
import tr.com.selrerix.app.core.domain.model.Campaign;
import tr.com.selrerix.app.core.domain.model.CampaignAction;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

/**
 * Binds BisuCampaignDetailViewData. Every campaign field is read behind a null check, so a null
 * campaign binds empty texts and all visibility flags false.
 */
public final class CampaignDetailBinding extends ScreenBinding2 {
    /**
     * The toolbar has no binding tag, so this maps its layout ID to slot 10 of the array that
     * mapBindings fills; the remaining slots are filled from binding tags.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 1 marks new view data and bit 2 a full invalidation. The initial -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView shapeImage;
    public final MaterialTextView priceText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView headerText;

    static {
        viewIdIndex.put(R.id.toolbar, 10);
    }

    public CampaignDetailBinding(View view, DataBindingComponent bindingComponent) {
        // Collects 11 views from the root into an array, using binding tags and viewIdIndex, and
        // hands it to the private constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdIndex));
    }

    // Views of the layout, indexed as they were collected from the root view.
    private CampaignDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the slot its view was collected into; a mismatched index fails here
        // with ClassCastException.
        super(bindingComponent, view, (MaterialButton) bindings[9], (ComposeView) bindings[6], (RecyclerView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[8], (MaterialToolbar) bindings[10]);
        // Fails at construction if the binding component is null, because executeBindings calls
        // its localizedTextBindings() for the label texts.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.composeContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shapeImage = (ShapeableImageView) bindings[1];
        this.shapeImage.setTag(null);
        this.priceText = (MaterialTextView) bindings[2];
        this.priceText.setTag(null);
        this.descriptionText = (MaterialTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.headerText = (MaterialTextView) bindings[7];
        this.headerText.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the view later.
        view.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
        // Sets bit 2 and schedules the first executeBindings, so the localized labels and the
        // decoration are applied once.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setScreenState that races with this
            // pass re-marks the flags for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BisuCampaignDetailViewData campaignDetailViewData = this.mViewModel;
        // This is nonzero when new data arrived or everything was invalidated. For example, dirty
        // 1 gives 1 and dirty 2 gives 2, so either one runs the data block.
        long changed = 3L & dirty;
        boolean hasDescription;
        String actionText;
        boolean hasSubtitle;
        boolean hasTitle;
        String subtitle;
        boolean hasProducts;
        String description;
        boolean hasInfo;
        String title;
        boolean hasAction;
        String image;
        // With null view data, or with neither bit set, the else branch leaves every flag false
        // and every text null; the later block writes those to the views whenever changed is
        // nonzero.
        if (changed != 0L && campaignDetailViewData != null) {
            Campaign campaign = campaignDetailViewData.getCampaign();
            String campaignDescription;
            if (campaign != null) {
                campaignDescription = campaign.getDescription();
            } else {
                campaignDescription = null;
            }
            // isBlank treats whitespace as empty. A description of "   " gives false, so
            // headerText and subtitleText both get toVisibility(false), while subtitleText still
            // receives the spaces.
            hasDescription = !kotlin.text.StringsKt.isBlank(campaignDescription == null ? "" : campaignDescription);
            Campaign campaign2 = campaignDetailViewData.getCampaign();
            CampaignAction campaignAction;
            if (campaign2 != null && (campaignAction = campaign2.getAction()) != null) {
                actionText = campaignAction.getText();
            } else {
                actionText = null;
            }
            // An action with no text still counts as present for hasAction, so the button can
            // appear with an empty label.
            if (actionText == null) {
                actionText = "";
            }
            String campaignSubtitle;
            if (campaign2 != null) {
                campaignSubtitle = campaign2.getSubtitle();
            } else {
                campaignSubtitle = null;
            }
            hasSubtitle = !kotlin.text.StringsKt.isBlank(campaignSubtitle == null ? "" : campaignSubtitle);
            Campaign campaign3 = campaignDetailViewData.getCampaign();
            String campaignTitle;
            if (campaign3 != null) {
                campaignTitle = campaign3.getTitle();
            } else {
                campaignTitle = null;
            }
            hasTitle = !kotlin.text.StringsKt.isBlank(campaignTitle == null ? "" : campaignTitle);
            Campaign campaign4 = campaignDetailViewData.getCampaign();
            if (campaign4 != null) {
                subtitle = campaign4.getSubtitle();
            } else {
                subtitle = null;
            }
            if (subtitle == null) {
                subtitle = "";
            }
            List<Product> campaignProducts = campaignDetailViewData.getCampaignProducts();
            Collection intersectedProducts;
            if (campaignProducts != null) {
                // The products are combined with the cart only to test for emptiness; the
                // resulting items are not bound to any view in this method.
                intersectedProducts = productlist.ProductViewItemsKt.toProductViewItems(campaignProducts, campaignDetailViewData.getCart());
            } else {
                intersectedProducts = null;
            }
            // Null products and an empty combined list both give false. composeContainer and
            // titleText share this flag.
            hasProducts = !(intersectedProducts == null || intersectedProducts.isEmpty());
            Campaign campaign5 = campaignDetailViewData.getCampaign();
            if (campaign5 != null) {
                description = campaign5.getDescription();
            } else {
                description = null;
            }
            if (description == null) {
                description = "";
            }
            Collection infoList;
            if (campaign5 != null) {
                infoList = campaign5.getInfo();
            } else {
                infoList = null;
            }
            // A null info list is replaced by the empty list, so hasInfo is false and listView
            // gets toVisibility(false).
            hasInfo = !(infoList == null ? EmptyList.INSTANCE : infoList).isEmpty();
            Campaign campaign6 = campaignDetailViewData.getCampaign();
            if (campaign6 != null) {
                title = campaign6.getTitle();
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            // The action button's visibility depends only on whether an action object exists, not
            // on its text.
            hasAction = (campaign6 != null ? campaign6.getAction() : null) != null;
            // The image may be null, and it is passed to loadImage unchanged.
            image = campaign6 != null ? campaign6.getImage() : null;
        } else {
            hasInfo = false;
            hasDescription = false;
            hasAction = false;
            hasSubtitle = false;
            hasTitle = false;
            hasProducts = false;
            image = null;
            actionText = null;
            subtitle = null;
            description = null;
            title = null;
        }
        // This block also runs when the view data is null, so the views are reset to null texts
        // and false visibilities instead of keeping earlier values.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setVisibility(VisibilityUtils.toVisibility(hasAction));
            this.composeContainer.setVisibility(VisibilityUtils.toVisibility(hasProducts));
            // The request lambda adds nothing to the load; it returns Unit without touching the
            // request.
            ImageLoadingKt.loadImage(this.shapeImage, image, request -> Unit.INSTANCE);
            // The title goes to priceText, the subtitle to descriptionText, and the description to
            // subtitleText through setFormattedText; each view's visibility follows the blank
            // check of its own text.
            TextViewBindingAdapter.setText(this.priceText, title);
            this.priceText.setVisibility(VisibilityUtils.toVisibility(hasTitle));
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
            this.descriptionText.setVisibility(VisibilityUtils.toVisibility(hasSubtitle));
            // headerText holds a fixed localized heading but is shown only when the campaign has a
            // non-blank description.
            this.headerText.setVisibility(VisibilityUtils.toVisibility(hasDescription));
            this.listView.setVisibility(VisibilityUtils.toVisibility(hasInfo));
            this.titleText.setVisibility(VisibilityUtils.toVisibility(hasProducts));
            BindingAdapters.setFormattedText(this.subtitleText, description);
            this.subtitleText.setVisibility(VisibilityUtils.toVisibility(hasDescription));
        }
        // Only a full invalidation reapplies these settings, which do not depend on the view data;
        // a plain setScreenState (dirty 1) skips them.
        if ((dirty & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.headerText, "bisu:campaignDetail:label:campaignDetailTitle");
            RecyclerView recyclerView = this.listView;
            // Spacing for the info list comes from the margin_4 dimension resolved to pixels; the
            // other arguments are passed as null.
            DecorationUtils.setItemDecoration(recyclerView, null, null, recyclerView.getResources().getDimensionPixelSize(ixlato.mobi.waterboyandroid.R.dimen.margin_4), null, null, null);
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:campaignDetail:label:campaignProductsTitle");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, meaning executeBindings still has work to do.
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced; bit 2 alone still runs
            // the data block because changed masks both bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setScreenState(BisuCampaignDetailViewData campaignDetailViewData) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = campaignDetailViewData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of the screenState property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.screenState);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the screenState id is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.screenState == variableId) {
            setScreenState((BisuCampaignDetailViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
