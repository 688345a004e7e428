/*
 * Holds a confirm button and a decline button with no bound variable. The constructor passes the
 * root to ViewDataBinding with no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final MaterialButton buttonDecline;
    public final MaterialButton buttonConfirm;

    /**
     * The first button becomes buttonConfirm, the second buttonDecline.
     */
    public TwoButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, 0);
        this.buttonConfirm = materialButton;
        this.buttonDecline = materialButton2;
    }
}
