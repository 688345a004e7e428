/*
 * Binds the carousel_item layout: a ShapeableImageView, two TextViews and a FlexboxLayout under a
 * ConstraintLayout root. inflate builds the tree, optionally attaching it to a parent, and passes
 * the root to bind. bind finds the four views in a fixed order and constructs the holder only when
 * none is missing. A missing view raises a NullPointerException naming the first absent id; a root
 * of another type raises ClassCastException at construction.
 */
package com.ixrefen.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrefen.widget.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselItemBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot() is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout cardButtonList;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  private CarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout cardButtonList, @NonNull ShapeableImageView cardImage,
      @NonNull TextView cardSubTitle, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardButtonList = cardButtonList;
    this.cardImage = cardImage;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_width and layout_height produce no LayoutParams; when
    // the item is later added to a container, the three-argument form with that container keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // The order card_buttonList, card_image, card_sub_title, card_title decides which id is
      // named when several views are missing.
      id = R.id.card_buttonList;
      FlexboxLayout cardButtonList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardButtonList == null) {
        break missingId;
      }

      id = R.id.card_image;
      ShapeableImageView cardImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_sub_title;
      TextView cardSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a wrong root type is detected last.
      return new CarouselItemBinding((ConstraintLayout) rootView, cardButtonList, cardImage,
          cardSubTitle, cardTitle);
    }
    // For example, a layout lacking the subtitle view reports a name ending in id/card_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
