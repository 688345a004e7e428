/*
 * Declares a base binding that exposes a list and a toolbar. It has no bound variable, so callers
 * configure both views directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;

   public ToolbarListBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
      // The zero means no observable fields are tracked.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }
}
