/*
 * Abstract data-binding base for a layout with three material buttons, an icon button and a title,
 * bound to a VerificationCodeNotReceivedData item.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.auth.verificationcodenotreceived.VerificationCodeNotReceivedData;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final AppCompatImageButton iconButton;

    public final MaterialTextView titleView;

    /**
     * Layout variable read by the binding expressions; setItem is the setter that subclasses
     * implement.
     */
    public VerificationCodeNotReceivedData item;

    public ButtonBarBinding2(Object component, View rootView, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, AppCompatImageButton iconButton, MaterialTextView titleView) {
        // The 0 means no observable fields are registered, so field changes inside the item
        // trigger no rebind.
        super(component, rootView, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconButton = iconButton;
        this.titleView = titleView;
    }

    public abstract void setItem(VerificationCodeNotReceivedData item);
}
