/*
 * Abstract binding base that holds a product detail badge view and the Badge it shows; a concrete
 * subclass implements setBadge to store the value and refresh the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tr.com.selrerix.app.bisu.domain.model.Badge;
import tr.com.selrerix.app.bisu.presentation.widget.BisuProductDetailBadgeView;

public abstract class BadgeViewBinding extends ViewDataBinding {

    public final BisuProductDetailBadgeView badgeView;

    public Badge badge;

    public BadgeViewBinding(Object _bindingComponent, View _root, BisuProductDetailBadgeView badgeView) {
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
    }

    public abstract void setBadge(Badge badge);
}
