package com.ixrefen.widget.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixrefen.widget.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code video_message_youtube} layout.
 */
public final class VideoMessageYoutubeBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final RelativeLayout rootView;

  /**
   * The time view displaying the time the message was sent.
   */
  public final MessageTimeBinding id;

  /**
   * YouTubePlayerView to display YouTube videos.
   */
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Private; instances come only from bind(), which checks both child views first.
   */
  private VideoMessageYoutubeBinding(RelativeLayout rootView, MessageTimeBinding id,
      YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.id = id;
    this.youTubePlayerView = youTubePlayerView;
  }

  /**
   * Initializes the binding for the specified root view.
   *
   * @param view The root view of the layout for which the binding is instantiated.
   * @return The initialized {@link VideoMessageYoutubeBinding} with which you can access the
   *     UI views inside the root view.
   */
  public static VideoMessageYoutubeBinding bind(View view) {
    // id is reused for each lookup, so if one fails it still holds the ID last passed in and the
    // exception below names that view.
    int id = R.id.id;
    View time = ViewBindings.findChildViewById(view, id);
    // The time view is checked first; if it is missing, youTubePlayerView is never looked up.
    if (time != null) {
      MessageTimeBinding bindingTime = MessageTimeBinding.bind(time);
      id = R.id.youTubePlayerView;
      // The view under R.id.youTubePlayerView must be a YouTubePlayerView, or this throws
      // ClassCastException.
      YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(view, id);
      if (youTubePlayerView != null) {
        // view must be the layout's root RelativeLayout; any other root type throws
        // ClassCastException here.
        return new VideoMessageYoutubeBinding((RelativeLayout) view, bindingTime, youTubePlayerView);
      }
    }
    // Reached only when a lookup returned null.
    String resName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resName));
  }

  /**
   * Initializes the binding for newly inflated layouts.
   *
   * <p>Calling this method:
   * <ol>
   *   <li>Inflates the views defined in the correct XML layout
   *   <li>Instantiates the {@link VideoMessageYoutubeBinding} for all the inflated views
   * </ol>
   *
   * @param layoutInflater The LayoutInflater object that can be used to inflate the views of the
   *     layout.
   * @return The initialized {@link VideoMessageYoutubeBinding} with which you can access the
   *     UI views inside the root view.
   */
  public static VideoMessageYoutubeBinding inflate(LayoutInflater layoutInflater) {
    // With no parent the view is never attached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Initializes the binding for newly inflated layouts.
   *
   * <p>Calling this method:
   * <ol>
   *   <li>Inflates the views defined in the correct XML layout
   *   <li>Instantiates the {@link VideoMessageYoutubeBinding} for all the inflated views
   * </ol>
   *
   * @param layoutInflater The LayoutInflater object that can be used to inflate the views of the
   *     layout.
   * @param parent The view group onto which the inflated layout views will be added. The layout is
   *     always inflated with {@code false} for {@code LayoutInflater.inflate(int, ViewGroup, boolean)},
   *     so the inflater itself never adds the views onto that parent.
   * @param attachToParent Whether to add the inflated views onto the parent as they are inflated.
   * @return The initialized {@link VideoMessageYoutubeBinding} with which you can access the
   *     UI views inside the root view.
   */
  public static VideoMessageYoutubeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it.
    View root = layoutInflater.inflate(R.layout.video_message_youtube, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
