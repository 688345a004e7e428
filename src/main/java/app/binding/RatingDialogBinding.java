/*
 * Base binding for the order rating dialog layout. It holds the send button, close button and
 * rating bar, and inflates the layout with the default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RatingDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton buttonSend;
    public final AppCompatImageButton imageButtonClose;
    public final AppCompatRatingBar ratingBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RatingDialogBinding(Object bindingComponent, View view, MaterialButton buttonSend, AppCompatImageButton imageButtonClose, AppCompatRatingBar ratingBar) {
        super(bindingComponent, view, 0);
        this.buttonSend = buttonSend;
        this.imageButtonClose = imageButtonClose;
        this.ratingBar = ratingBar;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the concrete binding registered for this layout, which lets the
        // result be returned as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bisu_order_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        // No parent and not attached: the caller decides where the root goes, as it does for a
        // dialog.
        return inflate(inflater, null, false);
    }
}
