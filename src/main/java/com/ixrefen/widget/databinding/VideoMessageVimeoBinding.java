package com.ixrefen.widget.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code video_message_vimeo} layout.
 */
public final class VideoMessageVimeoBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final RelativeLayout rootView;

  /**
   * The time view displaying the time the message was sent.
   */
  public final MessageTimeBinding id;

  /**
   * VimeoPlayerView to display Vimeo video files.
   */
  public final VimeoPlayerView vimeoPlayerView;

  /**
   * Private; instances come only from bind(), which checks both child views first.
   */
  private VideoMessageVimeoBinding(RelativeLayout rootView, MessageTimeBinding id,
      VimeoPlayerView vimeoPlayerView) {
    this.rootView = rootView;
    this.id = id;
    this.vimeoPlayerView = vimeoPlayerView;
  }

  /**
   * Initializes the binding for the specified root view.
   *
   * @param view The root view of the layout for which the binding is instantiated.
   * @return The initialized {@link VideoMessageVimeoBinding} with which you can access the
   *     UI views inside the root view.
   */
  public static VideoMessageVimeoBinding bind(View view) {
    // id is reused for each lookup, so if one fails it still holds the ID last passed in and the
    // exception below names that view.
    int id = R.id.id;
    View time = ViewBindings.findChildViewById(view, id);
    // The time view is checked first; if it is missing, vimeoPlayerView is never looked up.
    if (time != null) {
      MessageTimeBinding bindingTime = MessageTimeBinding.bind(time);
      id = R.id.vimeoPlayerView;
      // The view under R.id.vimeoPlayerView must be a VimeoPlayerView, or this throws
      // ClassCastException.
      VimeoPlayerView vimeoPlayerView = (VimeoPlayerView) ViewBindings.findChildViewById(view, id);
      if (vimeoPlayerView != null) {
        // view must be the layout's root RelativeLayout; any other root type throws
        // ClassCastException here.
        return new VideoMessageVimeoBinding((RelativeLayout) view, bindingTime, vimeoPlayerView);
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
   *   <li>Instantiates the {@link VideoMessageVimeoBinding} for all the inflated views
   * </ol>
   *
   * @param layoutInflater The LayoutInflater object that can be used to inflate the views of the
   *     layout.
   * @return The initialized {@link VideoMessageVimeoBinding} with which you can access the
   *     UI views inside the root view.
   */
  public static VideoMessageVimeoBinding inflate(LayoutInflater layoutInflater) {
    // With no parent the view is never attached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Initializes the binding for newly inflated layouts.
   *
   * <p>Calling this method:
   * <ol>
   *   <li>Inflates the views defined in the correct XML layout
   *   <li>Instantiates the {@link VideoMessageVimeoBinding} for all the inflated views
   * </ol>
   *
   * @param layoutInflater The LayoutInflater object that can be used to inflate the views of the
   *     layout.
   * @param parent The view group onto which the inflated layout views will be added. The layout is
   *     always inflated with {@code false} for {@code LayoutInflater.inflate(int, ViewGroup, boolean)},
   *     so the inflater itself never adds the views onto that parent.
   * @param attachToParent Whether to add the inflated views onto the parent as they are inflated.
   * @return The initialized {@link VideoMessageVimeoBinding} with which you can access the
   *     UI views inside the root view.
   */
  public static VideoMessageVimeoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it.
    View root = layoutInflater.inflate(R.layout.video_message_vimeo, parent, false);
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
