/*
 * Binds the image_message layout: a RelativeLayout holding an included time row and a
 * ShapeableImageView. bind first finds the row under R.id.id and builds a MessageTimeBinding from
 * it, then finds image_message. It throws with the name of the first absent view; the inflate
 * overloads create the tree and delegate to bind.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ImageMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included row; that row's root and messageTime view are reached through
   * it.
   */
  @NonNull
  public final MessageTimeBinding id;

  @NonNull
  public final ShapeableImageView imageMessage;

  private ImageMessageBinding(@NonNull RelativeLayout rootView, @NonNull MessageTimeBinding id,
      @NonNull ShapeableImageView imageMessage) {
    this.rootView = rootView;
    this.id = id;
    this.imageMessage = imageMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View id_;
      id_ = ViewBindings.findChildViewById(rootView, R.id.id);
      if (id_ == null) {
        id = R.id.id;
        break missingId;
      }
      // This runs before image_message is checked, so a row lacking message_time throws from the
      // nested bind even when the image is missing too.
      MessageTimeBinding id_binding = MessageTimeBinding.bind(id_);

      ShapeableImageView imageMessage = ViewBindings.findChildViewById(rootView, R.id.image_message);
      if (imageMessage == null) {
        id = R.id.image_message;
        break missingId;
      }

      return new ImageMessageBinding((RelativeLayout) rootView, id_binding, imageMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
