/*
 * Collects references to every view of the activity_form layout. These are four EditText inputs
 * (name, surname, email, phone), each paired with a LinearLayout and a TextView, plus a
 * CountryCodePicker, several other TextViews, a Button and a top bar with an ImageButton. inflate
 * creates the tree and hands its root to bind. bind checks twenty-three descendants in a fixed
 * sequence, uses the root itself as mainLayout, and builds the holder only when all are present. A
 * missing view ends in a NullPointerException naming the first absent id, so callers never receive
 * a binding with null fields.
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

import com.ixrefen.widget.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFormBinding implements ViewBinding {
  /**
   * Same object as mainLayout; both come from casting the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonForm;

  @NonNull
  public final ShapeableImageView chatAvatar;

  /**
   * Typed with the imported CountryCodePicker class; bind casts the found view to it, so the
   * element with this id must be that class or a subclass.
   */
  @NonNull
  public final CountryCodePicker countyCodePicker;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailField;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView formDesc;

  @NonNull
  public final TextView formError;

  @NonNull
  public final LinearLayout formList;

  @NonNull
  public final TextView greetingMessage;

  @NonNull
  public final TextView greetingTite;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nameField;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneField;

  @NonNull
  public final TextView phoneText;

  /**
   * A plain Button, not an ImageButton like the back control; the cast in bind requires the layout
   * to use Button or a subclass.
   */
  @NonNull
  public final Button startSession;

  @NonNull
  public final EditText surname;

  @NonNull
  public final LinearLayout surnameField;

  @NonNull
  public final TextView surnameText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Takes the root plus twenty-four views. Arguments are positional and many share a type, such as
   * TextView or EditText, so swapping two at the call site would still compile but wire fields to
   * the wrong views.
   */
  private ActivityFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonForm, @NonNull ShapeableImageView chatAvatar,
      @NonNull CountryCodePicker countyCodePicker, @NonNull EditText email,
      @NonNull LinearLayout emailField, @NonNull TextView emailText, @NonNull TextView formDesc,
      @NonNull TextView formError, @NonNull LinearLayout formList, @NonNull TextView greetingMessage,
      @NonNull TextView greetingTite, @NonNull ConstraintLayout mainLayout, @NonNull EditText name,
      @NonNull LinearLayout nameField, @NonNull TextView nameText, @NonNull EditText phone,
      @NonNull LinearLayout phoneField, @NonNull TextView phoneText,
      @NonNull Button startSession, @NonNull EditText surname,
      @NonNull LinearLayout surnameField, @NonNull TextView surnameText, @NonNull TextView textView,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backButtonForm = backButtonForm;
    this.chatAvatar = chatAvatar;
    this.countyCodePicker = countyCodePicker;
    this.email = email;
    this.emailField = emailField;
    this.emailText = emailText;
    this.formDesc = formDesc;
    this.formError = formError;
    this.formList = formList;
    this.greetingMessage = greetingMessage;
    this.greetingTite = greetingTite;
    this.mainLayout = mainLayout;
    this.name = name;
    this.nameField = nameField;
    this.nameText = nameText;
    this.phone = phone;
    this.phoneField = phoneField;
    this.phoneText = phoneText;
    this.startSession = startSession;
    this.surname = surname;
    this.surnameField = surnameField;
    this.surnameText = surnameText;
    this.textView = textView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container and stays unattached
    // until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the constructor's parameter order, except mainLayout, which is the root itself;
   * reordering them changes which id a broken layout reports first.
   */
  @NonNull
  public static ActivityFormBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button_form;
      ImageButton backButtonForm = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButtonForm == null) {
        break missingId;
      }

      id = R.id.chat_avatar;
      ShapeableImageView chatAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      // A view with this id of another type throws ClassCastException here instead of producing
      // the missing-view error.
      id = R.id.countyCodePicker;
      CountryCodePicker countyCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countyCodePicker == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailField;
      LinearLayout emailField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.form_desc;
      TextView formDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formDesc == null) {
        break missingId;
      }

      id = R.id.form_error;
      TextView formError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formError == null) {
        break missingId;
      }

      id = R.id.form_list;
      LinearLayout formList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formList == null) {
        break missingId;
      }

      id = R.id.greeting_message;
      TextView greetingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingMessage == null) {
        break missingId;
      }

      id = R.id.greeting_tite;
      TextView greetingTite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingTite == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById skips the view it is given. id still holds
      // greeting_tite at this point, but nothing can break out before it is reassigned on the next
      // step.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The name, phone and surname groups each need an EditText, a LinearLayout and a TextView,
      // and all nine are required; a layout variant that drops any one of them makes bind throw.
      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameField;
      LinearLayout nameField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneField;
      LinearLayout phoneField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.start_session;
      Button startSession = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startSession == null) {
        break missingId;
      }

      id = R.id.surname;
      EditText surname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.surnameField;
      LinearLayout surnameField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (surnameField == null) {
        break missingId;
      }

      id = R.id.surnameText;
      TextView surnameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Last check: reaching the constructor means all twenty-three lookups returned non-null.
      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast again here, matching the earlier cast for mainLayout, so both fields
      // point at one object.
      return new ActivityFormBinding((ConstraintLayout) rootView, backButtonForm, chatAvatar,
          countyCodePicker, email, emailField, emailText, formDesc, formError, formList,
          greetingMessage, greetingTite, mainLayout, name, nameField, nameText, phone, phoneField,
          phoneText, startSession, surname, surnameField, surnameText, textView, topBar);
    }
    // For example, a layout without the phone input produces a message ending in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
