/*
 * Gives typed access to the document_dialog layout: a CardView root holding a title, a close
 * button and four LinearLayout choices named camera, file, gallery and location. Callers either
 * inflate the layout, optionally adding it to a parent, or bind an existing view. In both cases
 * bind runs the lookups in field order and returns a binding only when all six views are found;
 * otherwise it throws naming the first missing one.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class DocumentDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView title;

  private DocumentDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout camera,
      @NonNull ImageButton closeBtn, @NonNull LinearLayout file, @NonNull LinearLayout gallery,
      @NonNull LinearLayout location, @NonNull TextView title) {
    this.rootView = rootView;
    this.camera = camera;
    this.closeBtn = closeBtn;
    this.file = file;
    this.gallery = gallery;
    this.location = location;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent without
    // adding it. The explicit addView then attaches it before binding, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup stores its id and breaks out, so only the first missing view is reported;
    // with close_btn and title both absent, for example, the message names close_btn.
    missingId: {
      LinearLayout camera = ViewBindings.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        id = R.id.camera;
        break missingId;
      }

      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, R.id.close_btn);
      if (closeBtn == null) {
        id = R.id.close_btn;
        break missingId;
      }

      LinearLayout file = ViewBindings.findChildViewById(rootView, R.id.file);
      if (file == null) {
        id = R.id.file;
        break missingId;
      }

      LinearLayout gallery = ViewBindings.findChildViewById(rootView, R.id.gallery);
      if (gallery == null) {
        id = R.id.gallery;
        break missingId;
      }

      LinearLayout location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        id = R.id.location;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast assumes the root is a CardView; binding a view whose root is some other type
      // throws ClassCastException here.
      return new DocumentDialogBinding((CardView) rootView, camera, closeBtn, file, gallery,
          location, title);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
