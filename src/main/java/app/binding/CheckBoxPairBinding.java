/*
 * Exposes each dialog view as a final public field so the owner can reach it, and leaves storing
 * and rendering the item to a subclass through setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import galrator.approvals.GalratorApprovalsDialogViewData;

/**
 * Base for a dialog with two checkboxes, a message, a confirm button and a close button, driven by
 * a GalratorApprovalsDialogViewData item.
 */
public abstract class CheckBoxPairBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final MaterialButton confirmButton;
    public final MaterialCheckBox firstCheckBox;
    public final MaterialCheckBox secondCheckBox;
    public final MaterialTextView messageText;

    /**
     * No constructor here assigns it, so it stays null until a subclass stores one.
     */
    public GalratorApprovalsDialogViewData item;

    public CheckBoxPairBinding(Object _bindingComponent, View _root, MaterialButton confirmButton, MaterialCheckBox firstCheckBox, MaterialCheckBox secondCheckBox, AppCompatImageButton closeButton, MaterialTextView messageText) {
        // Passing 0 declares that the base class watches no observable fields, so changes inside
        // the item do not reach the views on their own.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    /**
     * Abstract entry point for supplying the dialog data; the subclass decides how and when the
     * views are refreshed from it.
     */
    public abstract void setItem(GalratorApprovalsDialogViewData galratorApprovalsDialogViewData);

}
