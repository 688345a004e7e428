/*
 * Abstract binding that holds a primary button, a secondary button, a back button and an item
 * RecyclerView. It binds no data variable, and its constructor just stores the views a subclass
 * passes in, with a local field count of 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListBinding2 extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final AppCompatImageButton backButton;

  public final RecyclerView itemsList;

  public final MaterialButton secondaryButton;

  public ListBinding2(final Object _bindingComponent, final View _root,
      final MaterialButton primaryButton,
      final AppCompatImageButton backButton, final RecyclerView itemsList,
      final MaterialButton secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.backButton = backButton;
    this.itemsList = itemsList;
    this.secondaryButton = secondaryButton;
  }
}
