/*
 * Binds the button_message_list layout: a FlexboxLayout, a TextView and a nested view under
 * R.id.id wrapped by MessageTimeBinding. bind, reached directly or through inflate, looks these up
 * in order. It returns the holder only when all are found and the root is a RelativeLayout;
 * otherwise it throws, naming the first missing id for an absent view.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrefen.widget.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to FlexboxLayout, so the layout must use that class, or a subclass,
   * for this id.
   */
  @NonNull
  public final FlexboxLayout buttonList;

  @NonNull
  public final TextView buttonTitle;

  /**
   * Nested binding created in bind from the view with id R.id.id, stored in place of that view.
   */
  @NonNull
  public final MessageTimeBinding id;

  private ButtonMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout buttonList, @NonNull TextView buttonTitle,
      @NonNull MessageTimeBinding id) {
    this.rootView = rootView;
    this.buttonList = buttonList;
    this.buttonTitle = buttonTitle;
    this.id = id;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.button_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonMessageListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonList;
      FlexboxLayout buttonList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      // Unlike in AudioMessageBinding, the nested view is looked up last here, so a missing
      // buttonList or button_title is reported before it.
      id = R.id.id;
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }
      MessageTimeBinding idBinding = MessageTimeBinding.bind(idView);

      // The root is cast only here, so a wrong root type shows up as ClassCastException after all
      // three lookups pass.
      return new ButtonMessageListBinding((RelativeLayout) rootView, buttonList, buttonTitle, idBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
