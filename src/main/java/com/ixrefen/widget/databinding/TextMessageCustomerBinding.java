/*
 * Binds the text_message_customer layout: a RelativeLayout with an included time row and a message
 * TextView. bind checks the row before message, wraps the row in a MessageTimeBinding, and throws
 * with the resource name of the first view it cannot find. The inflate overloads only build the
 * view tree, optionally attach it, and delegate to bind.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class TextMessageCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included row found under R.id.id.
   */
  @NonNull
  public final MessageTimeBinding id;

  @NonNull
  public final TextView message;

  private TextMessageCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageTimeBinding id, @NonNull TextView message) {
    this.rootView = rootView;
    this.id = id;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMessageCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent and false, so nothing is attached;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.text_message_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View id_;
      id_ = ViewBindings.findChildViewById(rootView, R.id.id);
      if (id_ == null) {
        id = R.id.id;
        break missingId;
      }
      MessageTimeBinding id_binding = MessageTimeBinding.bind(id_);

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new TextMessageCustomerBinding((RelativeLayout) rootView, id_binding, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
