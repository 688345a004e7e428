/*
 * Base binding with no view fields; it passes the view and component to ViewDataBinding with zero
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
