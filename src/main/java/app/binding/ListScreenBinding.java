/*
 * Holds a back button, a RecyclerView and a title view for a list screen, with no bound variable.
 * The constructor passes the root to ViewDataBinding with no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;

    public ListScreenBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, RecyclerView recyclerView, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.backButton = appCompatImageButton;
        this.recyclerView = recyclerView;
        this.titleView = materialTextView;
    }

    /**
     * Abstract, so each subclass decides what filling the content means.
     */
    public abstract void bindContent();
}
