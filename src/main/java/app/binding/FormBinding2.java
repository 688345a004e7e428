/*
 * Declares a base binding for a form screen: a category text field inside an input layout, a list,
 * title and subtitle texts and a toolbar. Concrete subclasses map these views from a layout and
 * apply the view data.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.BisuSupportFAQViewData;

/**
 * Holds the FAQ form views and the BisuSupportFAQViewData bound to them. Subclasses implement setFormState.
 */
public abstract class FormBinding2 extends ViewDataBinding {
   public final TextInputEditText editTextCategory;
   public final TextInputLayout inputLayout;
   public final RecyclerView recyclerView;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;
   public final MaterialToolbar toolbar;
   /**
    * Not final; it stays null until a subclass assigns it through setFormState.
    */
   public BisuSupportFAQViewData viewModel;

   /**
    * titleText and subtitleText share a type, so swapping those two arguments compiles and
    * silently exchanges the views.
    */
   public FormBinding2(Object bindingComponent, View root, TextInputEditText editTextCategory, RecyclerView recyclerView, TextInputLayout inputLayout, MaterialTextView titleText, MaterialTextView subtitleText, MaterialToolbar toolbar) {
      // The zero means the binding observes no fields, so view model changes reach it only through
      // the setter.
      super(bindingComponent, root, 0);
      this.editTextCategory = editTextCategory;
      this.recyclerView = recyclerView;
      this.inputLayout = inputLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.toolbar = toolbar;
   }

   public abstract void setFormState(BisuSupportFAQViewData viewModel);
}
