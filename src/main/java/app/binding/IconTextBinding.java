package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import support.SupportCategoryViewData;

/**
 * Base for a row with an icon and a label, driven by a SupportCategoryViewData item.
 */
public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final MaterialTextView labelText;

    public SupportCategoryViewData item;

    public IconTextBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage, MaterialTextView labelText) {
        super(_root, 0 , _bindingComponent);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Abstract, so subclasses decide how the item reaches the icon and label.
     */
    public abstract void setItem(SupportCategoryViewData supportCategoryViewData);

}
