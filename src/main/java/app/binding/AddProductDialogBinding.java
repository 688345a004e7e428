package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;

public abstract class AddProductDialogBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final AppCompatImageButton closeButton;

    public AddProductDialogBinding(Object bindingComponent, View view, MaterialButton confirmButton, MaterialButton cancelButton, AppCompatImageButton closeButton) {
        super(bindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    public static AddProductDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The layout must generate this binding type, or
        // the cast fails.
        return (AddProductDialogBinding)inflateInternal(inflater, R.layout.dialog_bisu_add_product_from_different_brand, null, false, DataBindingUtil.getDefaultComponent());
    }
}
