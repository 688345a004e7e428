/*
 * Declares a binding whose only handle is a list view, supplied by a subclass, with no observable
 * fields registered.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recyclerView;

   public RecyclerBinding(Object component, View root, RecyclerView recyclerView) {
      super(component, root, 0);
      this.recyclerView = recyclerView;
   }
}
