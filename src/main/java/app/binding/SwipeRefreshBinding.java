/*
 * Declares the view handles of the orders screen and leaves binding to a subclass that implements
 * setModel. The constructor stores the five views in the order given, and the model field holds
 * the last BisuOrdersViewData that was stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrerix.orders.BisuOrdersViewData;

/**
 * Base binding for an BisuOrdersViewData screen with a refreshable list, an empty-state text, an
 * action button and a toolbar.
 */
public abstract class SwipeRefreshBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final MaterialTextView emptyText;
   /**
    * Null until a subclass stores a model through setModel.
    */
   @Nullable
   public BisuOrdersViewData model;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout refreshLayout;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * The argument order differs from the field order: button, list, refresh layout, empty text and
    * toolbar.
    */
   public SwipeRefreshBinding(Object component, View root, MaterialButton actionButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialTextView emptyText, MaterialToolbar toolbar) {
      super(component, root, 0);
      this.actionButton = actionButton;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.emptyText = emptyText;
      this.toolbar = toolbar;
   }

   /**
    * Subclasses store the model and rebind. Null is accepted.
    */
   public abstract void setModel(@Nullable BisuOrdersViewData model);
}
