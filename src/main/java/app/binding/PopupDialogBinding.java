/*
 * Abstract base for the popup dialog layout. It holds the layout's buttons, close button, icon,
 * root and two text views as final fields, and leaves binding of the Dialog.Popup value to a
 * subclass through setPopup. Its inflate helpers create the binding from
 * R.layout.dialog_bisu_popup using the default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.Dialog;

public abstract class PopupDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final MaterialButton buttonNegative;
    public final MaterialButton buttonPositive;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView iconView;
    public final LinearLayout layoutRoot;
    public Dialog.Popup popup;
    public final MaterialTextView descriptionView;
    public final MaterialTextView titleView;

    public PopupDialogBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // The 0 passed up is the count of observable local fields, so this binding watches none.
        super(obj, view, 0);
        // Parameter order differs from field order: positive button, negative button, close
        // button, icon, root, title, then description.
        this.buttonPositive = materialButton;
        this.buttonNegative = materialButton2;
        this.closeButton = appCompatImageButton;
        this.iconView = appCompatImageView;
        this.layoutRoot = linearLayout;
        this.titleView = materialTextView;
        this.descriptionView = materialTextView2;
    }

    public abstract void setPopup(Dialog.Popup popup);

    public static PopupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the inflated layout; the view is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bisu_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }
}
