/*
 * Base binding that exposes a toolbar, its title and subtitle texts and an action button, and
 * observes no fields; subclasses supply the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(Object bindingComponent, View view, MaterialButton actionButton, MaterialTextView titleView, MaterialTextView subtitleView, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}
