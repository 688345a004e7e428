/*
 * Holds the view handles for a screen with a back button, a title and a RecyclerView. Static
 * inflate helpers build the binding that the library creates for that layout. The base constructor
 * receives 0 as the count of observed local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import ixlato.mobi.waterboyandroid.R;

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
      defaultIndex = 0;
   }

   public ListHeaderBinding2(Object bindingComponent, View root, AppCompatImageButton backButton, RecyclerView recyclerView, MaterialTextView titleText) {
      super(bindingComponent, root, 0);
      this.backButton = backButton;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }

   /** Inflates dialog_bisu_support_service (the FAQ screen's sheet) into its binding. */
   public static ListHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal returns the binding the library creates for this layout id, using the
      // app-wide default component.
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bisu_support_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ListHeaderBinding2 inflate(LayoutInflater inflater) {
      // Passes a null parent and false, so the root view is built unattached and the caller must
      // add it to a hierarchy.
      return inflate(inflater, null, false);
   }
}
