/*
 * Binds the location_message layout: a RelativeLayout with an included time row, an ImageButton
 * named location and a LinearLayout named locationContainer. bind checks the row, then location,
 * then locationContainer, wrapping the row in a MessageTimeBinding. It returns a binding only when
 * all three are present; otherwise it throws naming the first missing id. Both inflate overloads
 * end in bind.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class LocationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the row found under R.id.id.
   */
  @NonNull
  public final MessageTimeBinding id;

  @NonNull
  public final ImageButton location;

  @NonNull
  public final LinearLayout locationContainer;

  private LocationMessageBinding(@NonNull RelativeLayout rootView, @NonNull MessageTimeBinding id,
      @NonNull ImageButton location, @NonNull LinearLayout locationContainer) {
    this.rootView = rootView;
    this.id = id;
    this.location = location;
    this.locationContainer = locationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then calling addView, keeps the layout
    // params while letting the flag decide attachment; the single-argument overload passes null
    // and false.
    View root = inflater.inflate(R.layout.location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of the labeled block skips the return and leaves id set for the error path
    // below.
    missingId: {
      View id_;
      id_ = ViewBindings.findChildViewById(rootView, R.id.id);
      if (id_ == null) {
        id = R.id.id;
        break missingId;
      }
      MessageTimeBinding id_binding = MessageTimeBinding.bind(id_);

      ImageButton location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        id = R.id.location;
        break missingId;
      }

      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, R.id.locationContainer);
      if (locationContainer == null) {
        id = R.id.locationContainer;
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LocationMessageBinding((RelativeLayout) rootView, id_binding, location,
          locationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
