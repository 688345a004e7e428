/*
 * Declares a base binding for a header screen with a back button, a title and a list. It has no
 * bound variable, so the caller fills the views directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
   public static final int defaultIndex;
   public final AppCompatImageButton backButton;
   public final RecyclerView recyclerView;
   public final MaterialTextView titleText;

   static {
      // Assigned once in the static initializer and never changed afterwards.
      defaultIndex = 0;
   }

   public ListHeaderBinding2(Object bindingComponent, View root, AppCompatImageButton backButton, RecyclerView recyclerView, MaterialTextView titleText) {
      // The zero means no observable fields are tracked, so nothing here refreshes on its own.
      super(bindingComponent, root, 0);
      this.backButton = backButton;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }
}
