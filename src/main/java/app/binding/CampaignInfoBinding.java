/*
 * Base binding for a CampaignInfo card that holds references to the card, two image views, a
 * spacer, and title and subtitle text views; subclasses keep the bound value in campaignInfo and
 * push it to these views.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.CampaignInfo;

public abstract class CampaignInfoBinding extends ViewDataBinding {
    public CampaignInfo campaignInfo;
    public final MaterialCardView card;
    public final AppCompatImageView image;
    public final AppCompatImageView logo;
    public final Space spacer;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public CampaignInfoBinding(Object obj, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Space space, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.card = materialCardView;
        this.image = appCompatImageView;
        this.logo = appCompatImageView2;
        this.spacer = space;
        this.subtitleView = materialTextView;
        this.titleView = materialTextView2;
    }

    /**
     * CampaignInfoCardBinding implements this by storing the value, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setCampaignInfo(CampaignInfo campaignInfo);
}
