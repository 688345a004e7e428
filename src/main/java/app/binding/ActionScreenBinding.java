/*
 * Holds typed references to the views of a screen that has a close button, an image, a progress
 * bar, a Compose host, a primary button and four text views, plus a slot for discount view data.
 * The constructor hands the root view to ViewDataBinding with no observable fields and stores each
 * widget. A concrete subclass supplies setActionState and the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.cart.state.BisuDiscountOnTargetPriceViewData;

public abstract class ActionScreenBinding extends ViewDataBinding {
    public BisuDiscountOnTargetPriceViewData actionState;
    public final ComposeView composeView;
    public final AppCompatImageButton closeButton;
    public final MaterialTextView descriptionView;
    public final MaterialTextView footerView;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final MaterialButton primaryButton;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    /**
     * The parameter order differs from the field order. The button comes first, then the Compose
     * view, the close button, the image and the progress bar. The four text views follow as title,
     * subtitle, description and footer.
     */
    public ActionScreenBinding(Object obj, View view, MaterialButton materialButton, ComposeView composeView, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView,
            ProgressBar progressBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, 0);
        this.primaryButton = materialButton;
        this.composeView = composeView;
        this.closeButton = appCompatImageButton;
        this.imageView = appCompatImageView;
        this.progressBar = progressBar;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.descriptionView = materialTextView3;
        this.footerView = materialTextView4;
    }

    /**
     * Declared abstract, so each concrete binding decides how the discount view data reaches the
     * views.
     */
    public abstract void setActionState(BisuDiscountOnTargetPriceViewData discountDialogViewData);
}
