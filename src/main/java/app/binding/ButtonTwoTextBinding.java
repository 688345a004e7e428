/*
 * Holds the proceed button and the two texts of the address info screen as fields set once in the
 * constructor. There is no view model variable here, so whatever fills the texts and handles the
 * button's clicks works on these fields directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of fragment_bisu_create_address_info: the proceed button and two texts.
 */
public abstract class ButtonTwoTextBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public ButtonTwoTextBinding(Object bindingComponent, View root, MaterialButton actionButton,
                                MaterialTextView titleView, MaterialTextView subtitleView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
