/*
 * Declares the view handles of a titled list with a close button. A subclass supplies the views;
 * no model or setter is declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageRecyclerTextBinding extends ViewDataBinding {
   public static final int unusedId = 0;
   @NonNull
   public final AppCompatImageButton closeButton;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final MaterialTextView titleText;

   /**
    * Zero observable fields are registered, and the three views are stored in the order given.
    */
   public ImageRecyclerTextBinding(Object component, View root, AppCompatImageButton closeButton, RecyclerView recyclerView, MaterialTextView titleText) {
      super(component, root, 0);
      this.closeButton = closeButton;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }
}
