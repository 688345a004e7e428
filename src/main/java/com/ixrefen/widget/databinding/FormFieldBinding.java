/*
 * Binds the form_field layout, a LinearLayout with a title TextView and an EditText input. bind
 * looks up the input first, then the title, and throws naming the first one missing. inflate
 * builds the tree from the layout and, when asked, adds it to the given parent before binding.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class FormFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText formFieldInput;

  @NonNull
  public final TextView formFieldTitle;

  private FormFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText formFieldInput,
      @NonNull TextView formFieldTitle) {
    this.rootView = rootView;
    this.formFieldInput = formFieldInput;
    this.formFieldTitle = formFieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding is done by addView, so the order is
    // always inflate, attach, then bind.
    View root = inflater.inflate(R.layout.form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When both views are absent, the message names form_field_input because it is checked first.
    missingId: {
      EditText formFieldInput = ViewBindings.findChildViewById(rootView, R.id.form_field_input);
      if (formFieldInput == null) {
        id = R.id.form_field_input;
        break missingId;
      }

      TextView formFieldTitle = ViewBindings.findChildViewById(rootView, R.id.form_field_title);
      if (formFieldTitle == null) {
        id = R.id.form_field_title;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FormFieldBinding((LinearLayout) rootView, formFieldInput, formFieldTitle);
    }
    // getResourceName yields the package-qualified name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
