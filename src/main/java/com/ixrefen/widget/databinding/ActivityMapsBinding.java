/*
 * Wraps the activity_maps layout, keeping its root and the two ImageButtons it requires. inflate
 * produces the tree and passes the root to bind, which finds both buttons below the root. bind
 * throws a NullPointerException naming whichever button is missing first.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, unlike the other bindings here, so this layout may use
   * any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton currentLocation;

  @NonNull
  public final ImageButton sendButton;

  private ActivityMapsBinding(@NonNull View rootView, @NonNull ImageButton currentLocation,
      @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true, since the root is added
    // to it by hand.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.current_location;
      ImageButton currentLocation = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // current_location is checked before send_button, so when both are absent, only
      // current_location is named.
      return new ActivityMapsBinding(rootView, currentLocation, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
