/*
 * Binds the video_message_local layout: a RelativeLayout holding an included time row and a
 * VideoView. bind finds the row under R.id.id and wraps it in a MessageTimeBinding before looking
 * up videoView. It throws naming the first missing view; both inflate overloads create the tree
 * and end in bind.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class VideoMessageLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageTimeBinding id;

  /**
   * Only the view reference is held here; nothing in this class sets a video source or starts
   * playback.
   */
  @NonNull
  public final VideoView videoView;

  private VideoMessageLocalBinding(@NonNull RelativeLayout rootView, @NonNull MessageTimeBinding id,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.id = id;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMessageLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMessageLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and addView runs when asked, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.video_message_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMessageLocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View id_;
      id_ = ViewBindings.findChildViewById(rootView, R.id.id);
      if (id_ == null) {
        id = R.id.id;
        break missingId;
      }
      // A row without message_time throws from the nested bind before videoView is checked.
      MessageTimeBinding id_binding = MessageTimeBinding.bind(id_);

      VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        id = R.id.videoView;
        break missingId;
      }

      return new VideoMessageLocalBinding((RelativeLayout) rootView, id_binding, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
