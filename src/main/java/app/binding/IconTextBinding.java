/*
 * Declares the icon and label views of a support category row, plus the abstract setItem through
 * which a subclass receives the item to display.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import support.BisuSupportCategoryViewData;

/**
 * Base for a row with an icon and a label, driven by a BisuSupportCategoryViewData item.
 */
public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final MaterialTextView labelText;

    /**
     * Holds the current item; this class never writes it, so it is null until a subclass does.
     */
    public BisuSupportCategoryViewData item;

    public IconTextBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage, MaterialTextView labelText) {
        // 0 means the base class tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setItem(BisuSupportCategoryViewData supportCategoryViewData);

}
