/*
 * Abstract binding base that only keeps references to one action button and three text views of an
 * inflated layout. It declares no data variable, so whoever holds the binding sets texts on these
 * views directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextsBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    public final MaterialTextView footerText;

    public ButtonTextsBinding(View _root, MaterialButton actionButton, MaterialTextView titleText, MaterialTextView bodyText, MaterialTextView footerText, Object _bindingComponent) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

}
