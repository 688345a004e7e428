/*
 * Base binding for a Campaign item with an image view and a title view; subclasses keep the bound
 * Campaign in the campaign field and apply it to these views when bindings run.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.Campaign;

public abstract class CampaignBinding extends ViewDataBinding {
    public Campaign campaign;
    public final AppCompatImageView image;

    public final MaterialTextView title;

    public CampaignBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.image = appCompatImageView;
        this.title = materialTextView;
    }

    /**
     * CampaignCardBinding implements this by storing the value, marking it dirty and requesting a
     * rebind instead of touching the views directly.
     */
    public abstract void setCampaign(Campaign campaign);
}
