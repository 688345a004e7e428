/*
 * Abstract data-binding base that only holds a Compose view, an image view and a material toolbar
 * from its layout; it declares no variables and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ComposeToolbarBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final AppCompatImageView imageView;

    public final MaterialToolbar toolbar;

    public ComposeToolbarBinding(Object component, View rootView, ComposeView composeView, AppCompatImageView imageView, MaterialToolbar toolbar) {
        super(component, rootView, 0);
        this.composeView = composeView;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
