/*
 * Binds the audio_message layout: an ImageButton, a SeekBar and two TextViews, plus a nested view
 * under R.id.id that is itself bound with MessageTimeBinding. inflate creates the tree and passes
 * the root to bind. bind checks each view in order, builds the nested binding as soon as its view
 * is found, and casts the root to RelativeLayout. The first absent view stops bind with a
 * NullPointerException naming its id.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView elapsedTime;

  /**
   * Stores the MessageTimeBinding built in bind rather than the raw view found under R.id.id; the
   * static bind's local int id only shares the name.
   */
  @NonNull
  public final MessageTimeBinding id;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final SeekBar positionBar;

  @NonNull
  public final TextView remainingTime;

  private AudioMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView elapsedTime,
      @NonNull MessageTimeBinding id, @NonNull ImageButton playButton,
      @NonNull SeekBar positionBar, @NonNull TextView remainingTime) {
    this.rootView = rootView;
    this.elapsedTime = elapsedTime;
    this.id = id;
    this.playButton = playButton;
    this.positionBar = positionBar;
    this.remainingTime = remainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.audio_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMessageBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.elapsed_time;
      TextView elapsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.id;
      // Fetched untyped because it is only handed to MessageTimeBinding.bind; the result of that
      // call, not this view, is kept.
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this call surfaces before
      // playButton, position_bar or remaining_time are checked.
      MessageTimeBinding idBinding = MessageTimeBinding.bind(idView);

      id = R.id.playButton;
      ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.position_bar;
      SeekBar positionBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (positionBar == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      TextView remainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // after every lookup succeeded.
      return new AudioMessageBinding((RelativeLayout) rootView, elapsedTime, idBinding, playButton,
          positionBar, remainingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
