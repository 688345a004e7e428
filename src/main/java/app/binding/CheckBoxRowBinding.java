/*
 * Abstract binding base for a cart product row that combines a checkbox, an icon, five text views
 * and a Compose view, with the cart product item supplied through the abstract setItem. The
 * constructor takes the views in a different order from the field declarations, so a subclass must
 * pass them positionally as title, checkbox, Compose view, icon, then subtitle, detail, value and
 * hint.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import cart.ui.BisuCartProductViewData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final AppCompatImageView iconImage;
    public final MaterialCheckBox checkBox;
    public final ComposeView composeView;

    /**
     * Nullable data item for the row; nothing in this class assigns it.
     */
    public BisuCartProductViewData item;
    public final MaterialTextView subtitleText;
    public final MaterialTextView detailText;
    public final MaterialTextView valueText;
    public final MaterialTextView hintText;

    public CheckBoxRowBinding(Object object, View view, MaterialTextView titleText, MaterialCheckBox checkBox, ComposeView composeView, AppCompatImageView iconImage, MaterialTextView subtitleText, MaterialTextView detailText, MaterialTextView valueText, MaterialTextView hintText) {
        // 0 observable fields means updates reach the views only when a subclass rebinds, not when
        // the item changes internally.
        super(object, view, 0);

        this.titleText = titleText;
        this.checkBox = checkBox;
        this.composeView = composeView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public abstract void setItem(BisuCartProductViewData cartProductViewData);
}
