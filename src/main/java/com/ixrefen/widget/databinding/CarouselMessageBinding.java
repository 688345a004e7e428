/*
 * Holds typed references to the views of the carousel_message layout so callers avoid repeated
 * findViewById lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child, wraps the included time row in a MessageTimeBinding, and throws
 * with the resource name of the first missing view.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class CarouselMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included row whose root has id R.id.id; its messageTime text view is
   * reached through this field.
   */
  @NonNull
  public final MessageTimeBinding id;

  @NonNull
  public final ViewPager2 viewPager;

  private CarouselMessageBinding(@NonNull LinearLayout rootView, @NonNull MessageTimeBinding id,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.id = id;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done
    // separately below, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.carousel_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View id_;
      id_ = ViewBindings.findChildViewById(rootView, R.id.id);
      if (id_ == null) {
        id = R.id.id;
        break missingId;
      }
      // If this row has no message_time view, the nested bind throws naming that id, and this
      // method never reaches its own error path.
      MessageTimeBinding id_binding = MessageTimeBinding.bind(id_);

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      return new CarouselMessageBinding((LinearLayout) rootView, id_binding, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
