/*
 * Holds direct references to the views of the activity_chat layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a tree that is already inflated. It looks up fourteen required
 * descendants by id, takes the root itself as mainLayout, and only then constructs the immutable
 * holder. If any required view is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial object.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrefen.widget.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * bind casts this to ConstraintLayout, so binding a tree whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ShapeableImageView chatAvatar;

  @NonNull
  public final ConstraintLayout chatSendArea;

  @NonNull
  public final EditText chatSender;

  @NonNull
  public final ImageButton closeSession;

  @NonNull
  public final EditText formFieldInput;

  @NonNull
  public final TextView formFieldTitle;

  @NonNull
  public final TextView greetingMessage;

  @NonNull
  public final TextView greetingTite;

  @NonNull
  public final ListView listViewMessage;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot() are the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageButton openMenu;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, and its only caller is bind, which passes each view only after its null check, so no
   * field here can hold null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout banner, @NonNull ShapeableImageView chatAvatar,
      @NonNull ConstraintLayout chatSendArea, @NonNull EditText chatSender,
      @NonNull ImageButton closeSession, @NonNull EditText formFieldInput,
      @NonNull TextView formFieldTitle, @NonNull TextView greetingMessage,
      @NonNull TextView greetingTite, @NonNull ListView listViewMessage,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageButton openMenu,
      @NonNull ImageButton sendButton, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.banner = banner;
    this.chatAvatar = chatAvatar;
    this.chatSendArea = chatSendArea;
    this.chatSender = chatSender;
    this.closeSession = closeSession;
    this.formFieldInput = formFieldInput;
    this.formFieldTitle = formFieldTitle;
    this.greetingMessage = greetingMessage;
    this.greetingTite = greetingTite;
    this.listViewMessage = listViewMessage;
    this.mainLayout = mainLayout;
    this.openMenu = openMenu;
    this.sendButton = sendButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no LayoutParams and the view is
    // not attached; the caller places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned View is the layout root rather than the
    // parent; parent, when given, only supplies LayoutParams. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and only the first missing one is reported, so a layout
   * lacking several views reveals them one per failed bind.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chat_avatar;
      ShapeableImageView chatAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chatSendArea;
      ConstraintLayout chatSendArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatSendArea == null) {
        break missingId;
      }

      id = R.id.chatSender;
      EditText chatSender = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chatSender == null) {
        break missingId;
      }

      id = R.id.close_session;
      ImageButton closeSession = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeSession == null) {
        break missingId;
      }

      id = R.id.form_field_input;
      EditText formFieldInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (formFieldInput == null) {
        break missingId;
      }

      id = R.id.form_field_title;
      TextView formFieldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formFieldTitle == null) {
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

      id = R.id.listViewMessage;
      ListView listViewMessage = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewMessage == null) {
        break missingId;
      }

      // Cast rather than searched for, because ViewBindings.findChildViewById searches only below
      // the view it is given. This step leaves id unchanged, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.openMenu;
      ImageButton openMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (openMenu == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, backButton, banner, chatAvatar,
          chatSendArea, chatSender, closeSession, formFieldInput, formFieldTitle, greetingMessage,
          greetingTite, listViewMessage, mainLayout, openMenu, sendButton, topBar);
    }
    // Turns the int into its full resource name; for example, a layout without the top bar yields
    // a message ending in id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
