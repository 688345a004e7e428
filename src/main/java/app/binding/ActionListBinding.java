/*
 * Abstract data-binding base for a layout with a confirm button, a close button and a list,
 * exposing them as final fields; InvoiceInfoSelectionBinding extends it and supplies the binding
 * logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionListBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final AppCompatImageButton closeButton;

    public final RecyclerView itemList;

    public ActionListBinding(Object component, View rootView, MaterialButton confirmButton, final AppCompatImageButton closeButton, final RecyclerView itemList) {
        super(component, rootView, 0);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.itemList = itemList;
    }
}
