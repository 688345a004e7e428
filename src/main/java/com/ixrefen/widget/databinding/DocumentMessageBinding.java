/*
 * Binds the document_message layout, a RelativeLayout holding a container, a Button for the
 * document's name and an included time row. bind resolves documentContainer, documentName and the
 * row in that order, builds a MessageTimeBinding for the row, and throws with the resource name of
 * the first view it cannot find. The inflate overloads only create the view tree and delegate to
 * bind.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrefen.widget.R;

import androidx.viewbinding.ViewBindings;

public final class DocumentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout documentContainer;

  @NonNull
  public final Button documentName;

  /**
   * Nested binding of the included row found under R.id.id; it exposes that row's messageTime text
   * view.
   */
  @NonNull
  public final MessageTimeBinding id;

  private DocumentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout documentContainer, @NonNull Button documentName,
      @NonNull MessageTimeBinding id) {
    this.rootView = rootView;
    this.documentContainer = documentContainer;
    this.documentName = documentName;
    this.id = id;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this point with a null parent and false, so the root is
    // neither attached nor given params from a parent. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.document_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout documentContainer = ViewBindings.findChildViewById(rootView, R.id.documentContainer);
      if (documentContainer == null) {
        id = R.id.documentContainer;
        break missingId;
      }

      Button documentName = ViewBindings.findChildViewById(rootView, R.id.documentName);
      if (documentName == null) {
        id = R.id.documentName;
        break missingId;
      }

      View id_;
      id_ = ViewBindings.findChildViewById(rootView, R.id.id);
      if (id_ == null) {
        id = R.id.id;
        break missingId;
      }
      // If the row lacks message_time, the nested bind throws for that id rather than this method.
      MessageTimeBinding id_binding = MessageTimeBinding.bind(id_);

      return new DocumentMessageBinding((RelativeLayout) rootView, documentContainer, documentName,
          id_binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
