/*
 * Holds a single text view reference for a layout with no bound variables and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
    public final MaterialTextView textView;

    public TitleTextBinding(Object obj, View view, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.textView = materialTextView;
    }
}
