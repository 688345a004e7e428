/*
 * Holds the negative, positive and close buttons of the add-product dialog layout, and inflates
 * that layout with the default binding component without attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;

public abstract class AddProductDialogBinding extends ViewDataBinding {

    public final MaterialButton buttonNegative;
    public final MaterialButton buttonPositive;
    public final AppCompatImageButton imageButtonClose;

    public AddProductDialogBinding(Object bindingComponent, View view, MaterialButton buttonNegative, MaterialButton buttonPositive, AppCompatImageButton imageButtonClose) {
        // Zero observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, view, 0);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.imageButtonClose = imageButtonClose;
    }

    public static AddProductDialogBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller places the root view, for example as
        // dialog content, and no parent layout params are applied.
        return (AddProductDialogBinding)inflateInternal(inflater, R.layout.dialog_bisu_add_product_from_different_brand, null, false, DataBindingUtil.getDefaultComponent());
    }
}
