/*
 * Holds the views of the symbol selection dialog, with no bound variable. refreshViews is
 * abstract, so each subclass decides how the close icon, the symbol list and the texts are
 * rebound.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of dialog_bisu_address_symbol_selection: the close icon, the list of symbols and two texts.
 */
public abstract class ImageListTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final RecyclerView itemsList;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public ImageListTextBinding(Object bindingComponent, View root, AppCompatImageView iconView, RecyclerView itemsList,
                                MaterialTextView titleView, MaterialTextView subtitleView) {
        // The 0 means this base tracks no observable fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void refreshViews();
}
