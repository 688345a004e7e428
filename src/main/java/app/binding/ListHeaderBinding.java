/*
 * Abstract binding base for a section with a title, a subtitle, an action button, an icon button
 * and a RecyclerView. It has no data variable, so texts and list content come from whoever holds
 * the binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final AppCompatImageButton iconButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public ListHeaderBinding(Object _bindingComponent, View _root, MaterialButton actionButton, AppCompatImageButton iconButton, RecyclerView recyclerView, MaterialTextView titleText, MaterialTextView subtitleText) {
        // Passing 0 tells ViewDataBinding that no observable fields are tracked, so nothing here
        // triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconButton = iconButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
