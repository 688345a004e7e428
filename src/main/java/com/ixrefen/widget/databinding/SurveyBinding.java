/*
 * Binds the survey layout: a ConstraintLayout with a title, an emojiLayout LinearLayout, five
 * ImageButtons survey1 to survey5, a surveyTextArea EditText, and cancel and submit Buttons. bind
 * resolves all ten views in field order and returns a binding only when every one is found. The
 * first missing id stops the lookups and is reported by name in a NullPointerException. The
 * inflate overloads build the tree and always end in bind, attaching to the parent first when
 * asked.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class SurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelSurveyBtn;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * The five image buttons are separate fields, each looked up by its own id; this class does not
   * group them into an array.
   */
  @NonNull
  public final ImageButton survey1;

  @NonNull
  public final ImageButton survey2;

  @NonNull
  public final ImageButton survey3;

  @NonNull
  public final ImageButton survey4;

  @NonNull
  public final ImageButton survey5;

  @NonNull
  public final EditText surveyTextArea;

  @NonNull
  public final TextView title;

  private SurveyBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelSurveyBtn,
      @NonNull LinearLayout emojiLayout, @NonNull Button submitBtn,
      @NonNull ImageButton survey1, @NonNull ImageButton survey2, @NonNull ImageButton survey3,
      @NonNull ImageButton survey4, @NonNull ImageButton survey5,
      @NonNull EditText surveyTextArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelSurveyBtn = cancelSurveyBtn;
    this.emojiLayout = emojiLayout;
    this.submitBtn = submitBtn;
    this.survey1 = survey1;
    this.survey2 = survey2;
    this.survey3 = survey3;
    this.survey4 = survey4;
    this.survey5 = survey5;
    this.surveyTextArea = surveyTextArea;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root receives params suited to that parent.
    // addView then attaches it if the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, cancelSurveyBtn first and title last. If survey3 and title are
    // both absent, for example, the exception names only survey3, so fixing one missing view can
    // reveal the next.
    missingId: {
      Button cancelSurveyBtn = ViewBindings.findChildViewById(rootView, R.id.cancelSurveyBtn);
      if (cancelSurveyBtn == null) {
        id = R.id.cancelSurveyBtn;
        break missingId;
      }

      LinearLayout emojiLayout = ViewBindings.findChildViewById(rootView, R.id.emojiLayout);
      if (emojiLayout == null) {
        id = R.id.emojiLayout;
        break missingId;
      }

      Button submitBtn = ViewBindings.findChildViewById(rootView, R.id.submitBtn);
      if (submitBtn == null) {
        id = R.id.submitBtn;
        break missingId;
      }

      ImageButton survey1 = ViewBindings.findChildViewById(rootView, R.id.survey1);
      if (survey1 == null) {
        id = R.id.survey1;
        break missingId;
      }

      ImageButton survey2 = ViewBindings.findChildViewById(rootView, R.id.survey2);
      if (survey2 == null) {
        id = R.id.survey2;
        break missingId;
      }

      ImageButton survey3 = ViewBindings.findChildViewById(rootView, R.id.survey3);
      if (survey3 == null) {
        id = R.id.survey3;
        break missingId;
      }

      ImageButton survey4 = ViewBindings.findChildViewById(rootView, R.id.survey4);
      if (survey4 == null) {
        id = R.id.survey4;
        break missingId;
      }

      ImageButton survey5 = ViewBindings.findChildViewById(rootView, R.id.survey5);
      if (survey5 == null) {
        id = R.id.survey5;
        break missingId;
      }

      EditText surveyTextArea = ViewBindings.findChildViewById(rootView, R.id.surveyTextArea);
      if (surveyTextArea == null) {
        id = R.id.surveyTextArea;
        break missingId;
      }

      // This is the same R.id.title resource id that DocumentDialogBinding looks up, so both
      // layouts share one id name.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException; the
      // constructor takes the views in field order.
      return new SurveyBinding((ConstraintLayout) rootView, cancelSurveyBtn, emojiLayout,
          submitBtn, survey1, survey2, survey3, survey4, survey5, surveyTextArea, title);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
