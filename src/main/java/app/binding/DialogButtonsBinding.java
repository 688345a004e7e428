/*
 * Abstract data-binding base for a dialog layout with buttons, an icon, a title and a text. Each
 * of its three constructors passes the binding component and root view to ViewDataBinding with
 * zero observed local fields, and the class declares no fields or setters of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public DialogButtonsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, 0);
    }

    public DialogButtonsBinding(Object bindingComponent,
                                View root,
                                MaterialButton btnConfirm,
                                MaterialButton btnCancel,
                                MaterialButton btnSpeaker,
                                MaterialButton btnMic,
                                AppCompatImageButton btnClose,
                                AppCompatImageView icon,
                                MaterialTextView title,
                                MaterialTextView text) {
        super(bindingComponent, root, 0);
    }
}
