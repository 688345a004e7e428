/*
 * Holds the view references for a dialog layout with a close image button, an action button, a
 * message text and a terms-and-conditions text, and inflates that layout through data binding. The
 * binding returned by inflateInternal receives the four views through the constructor, which
 * stores them in the final fields.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageButton imageButtonClose;
    public final MaterialButton buttonAction;
    public final MaterialTextView textViewTermsAndConditions;
    public final MaterialTextView textViewMessage;

    static {
        NONE = 0;
    }

    public ActionButtonsBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageButton appCompatImageButton, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.buttonAction = materialButton;
        this.imageButtonClose = appCompatImageButton;
        this.textViewMessage = materialTextView;
        this.textViewTermsAndConditions = materialTextView2;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_masterpass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the layout is inflated on its own, so the
        // caller must place the returned root view itself.
        return inflate(inflater, null, false);
    }
}
