/*
 * Base binding for a search suggestion row with title and subtitle text views that keeps the map
 * library's SuggestItem in suggestItem; subclasses implement setSuggestItem to bind it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mapkit.search.SuggestItem;

public abstract class SuggestItemBinding extends ViewDataBinding {
    public SuggestItem suggestItem;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public SuggestItemBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.subtitleView = materialTextView;
        this.titleView = materialTextView2;
    }

    public abstract void setSuggestItem(SuggestItem suggestItem);
}
