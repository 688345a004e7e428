/*
 * Binds the message_time layout, a RelativeLayout holding one TextView, message_time. Besides
 * standalone inflation, the carousel, document, image, location, text and video message bindings
 * call this bind on the row they find under R.id.id. That row must therefore be a RelativeLayout
 * containing message_time, or their bind throws from here.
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

public final class MessageTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTime;

  private MessageTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.message_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the row has no message_time, the error names that id, and callers binding a larger
      // layout fail with this same message.
      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.message_time);
      if (messageTime == null) {
        id = R.id.message_time;
        break missingId;
      }

      return new MessageTimeBinding((RelativeLayout) rootView, messageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
