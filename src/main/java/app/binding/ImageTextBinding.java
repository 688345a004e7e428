/*
 * Base binding that exposes an image view and a text view of a layout and observes no fields;
 * subclasses supply the views and the bind logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final MaterialTextView textView;

    public ImageTextBinding(Object bindingComponent, View view, AppCompatImageView imageView, MaterialTextView textView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
