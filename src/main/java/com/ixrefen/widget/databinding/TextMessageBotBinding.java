/*
 * Binds the text_message_bot layout: a LinearLayout holding an included time row and a message
 * TextView. bind finds the row under R.id.id, wraps it in a MessageTimeBinding, then finds
 * message. It throws naming the first missing view; the inflate overloads create the tree and
 * delegate to bind.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class TextMessageBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the row; the time text is reached as id.messageTime.
   */
  @NonNull
  public final MessageTimeBinding id;

  @NonNull
  public final TextView message;

  private TextMessageBotBinding(@NonNull LinearLayout rootView, @NonNull MessageTimeBinding id,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.id = id;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMessageBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.text_message_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageBotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View id_;
      id_ = ViewBindings.findChildViewById(rootView, R.id.id);
      if (id_ == null) {
        id = R.id.id;
        break missingId;
      }
      // A row without message_time throws from the nested bind.
      MessageTimeBinding id_binding = MessageTimeBinding.bind(id_);

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      // Unlike TextMessageCustomerBinding, this root is a LinearLayout; binding a
      // RelativeLayout-rooted view throws ClassCastException here.
      return new TextMessageBotBinding((LinearLayout) rootView, id_binding, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
