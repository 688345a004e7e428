/*
 * Holds only a toolbar on top of ViewDataBinding, with no bound variable and no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    public ToolbarBinding3(Object obj, View view, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.toolbar = materialToolbar;
    }
}
