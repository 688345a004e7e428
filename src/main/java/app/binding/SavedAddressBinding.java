/*
 * Abstract binding for a dialog layout with three action buttons, a close button, an icon and two
 * texts. The static inflate methods create it from the dialog_bisu_essential_internal layout with
 * the default binding component.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SavedAddressBinding extends ViewDataBinding {
    public final MaterialButton buttonPositiveAction;

    public static final int FLAG_NONE = 0;

    public final MaterialButton buttonNegativeAction;
    public final AppCompatImageView icon;
    public final AppCompatImageButton imageButtonClose;
    public final MaterialButton buttonWarningAction;
    public final MaterialTextView textViewTitle;
    public final MaterialTextView textViewMessage;

    /**
     * Fields are filled by position, not by parameter name. The third argument becomes
     * buttonNegativeAction, the fourth buttonPositiveAction, the fifth buttonWarningAction, the
     * sixth imageButtonClose, the seventh icon, the eighth textViewMessage and the ninth
     * textViewTitle.
     */
    public SavedAddressBinding(Object _bindingComponent, View _root,
            MaterialButton materialButtonEdit,
            MaterialButton materialButtonDelete, MaterialButton materialButtonSelect,
            AppCompatImageButton imageButtonMore, AppCompatImageView imageViewIcon,
            MaterialTextView textViewTitle, MaterialTextView textViewSubtitle) {
        super(_bindingComponent, _root, 0);
        this.buttonNegativeAction = materialButtonEdit;
        this.buttonPositiveAction = materialButtonDelete;
        this.buttonWarningAction = materialButtonSelect;
        this.imageButtonClose = imageButtonMore;
        this.icon = imageViewIcon;
        this.textViewMessage = textViewTitle;
        this.textViewTitle = textViewSubtitle;
    }

    public static SavedAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast is implicit: inflateInternal returns the binding type that the layout declares.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bisu_essential_internal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SavedAddressBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached to anything and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    /** The banner icon, read under this name by showDialog. */
    public AppCompatImageView getImageView() {
        return icon;
    }
}
