/*
 * Abstract data-binding base for a dialog layout with a proceed button, two images and three text
 * views. A subclass passes the concrete views in through the constructor and implements
 * setViewModel to push a PaymentMethodViewData into them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.payment.ui.PaymentMethodViewData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractDialogBinding extends ViewDataBinding {
    public final MaterialButton proceedButton;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final MaterialTextView messageView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    /**
     * Not final and never assigned in this class, so it stays null until a subclass sets it.
     */
    public PaymentMethodViewData mViewModel;

    public AbstractDialogBinding(View _root, AppCompatImageView leftImage, AppCompatImageView rightImage
        , MaterialButton proceedButton, MaterialTextView messageView, MaterialTextView subtitleView
        , MaterialTextView titleView, Object _bindingComponent
        ) {
        // The third argument is the local observable field count; zero means the base class tracks
        // no observable properties for this binding.
        super(_bindingComponent, _root, 0);
        this.proceedButton = proceedButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.messageView = messageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(PaymentMethodViewData viewModel);
}
