/*
 * Holds the close button, list and title of an inflated sheet layout as data-binding fields set
 * once in the constructor. The one-argument inflate passes a null parent and no attachment to the
 * three-argument form, which inflates through ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import ixlato.mobi.waterboyandroid.R;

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

   public ImageRecyclerTextBinding(Object component, View root, AppCompatImageButton closeButton, RecyclerView recyclerView, MaterialTextView titleText) {
      // Zero observable local fields, so no property listeners are registered for bound values.
      super(component, root, 0);
      this.closeButton = closeButton;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }

   /** Inflates dialog_bisu_support_category (the FAQ screen's sheet) into its binding. */
   public static ImageRecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bisu_support_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ImageRecyclerTextBinding inflate(LayoutInflater inflater) {
      // Callers must attach the returned root themselves, since attachToRoot is false.
      return inflate(inflater, null, false);
   }
}
