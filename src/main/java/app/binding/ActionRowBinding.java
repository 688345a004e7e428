/*
 * Declares the view handles of the banner snack bar layout and inflates that layout through the
 * data binding library. A concrete subclass supplies the views to the constructor and implements
 * setModel, which stores the BannerSnackBarViewData it binds from. Both inflate methods go through
 * the default binding component, and the one-argument form builds a view that has no parent.
 */
package app.binding;

import ixlato.mobi.waterboyandroid.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.BannerSnackBarViewData;

public abstract class ActionRowBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton actionButton;
   public static final int unusedId = 0;
   @NonNull
   public final AppCompatImageButton closeButton;
   @NonNull
   public final AppCompatImageView iconImage;
   /**
    * Holds the BannerSnackBarViewData last passed to setModel. It stays null until a subclass
    * stores one, and it may be set back to null.
    */
   @Nullable
   public BannerSnackBarViewData model;
   @NonNull
   public final Space spacer;
   @NonNull
   public final MaterialTextView subtitleText;
   @NonNull
   public final MaterialTextView subtitleText2;
   @NonNull
   public final MaterialTextView titleText;

   /**
    * Passes zero to the base as the count of observable local fields, so the base registers no
    * field listeners and every update has to come through setModel.
    */
   public ActionRowBinding(Object component, View root, MaterialButton actionButton, AppCompatImageButton closeButton, AppCompatImageView iconImage, Space spacer, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView subtitleText2) {
      super(component, root, 0);
      this.actionButton = actionButton;
      this.closeButton = closeButton;
      this.iconImage = iconImage;
      this.spacer = spacer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.subtitleText2 = subtitleText2;
   }

   /**
    * Subclasses store the model here and schedule a rebind. A null model is allowed.
    */
   public abstract void setModel(@Nullable BannerSnackBarViewData model);

   /**
    * Inflates view_bisu_banner_snack_bar with the default component. When attachToRoot is true the
    * new view is added to root, and the returned binding still wraps the layout's own root view.
    */
   public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.view_bisu_banner_snack_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With a null parent, LayoutInflater cannot take layout parameters from a parent, and the view
    * is not attached anywhere; the caller must add it to a hierarchy.
    */
   public static ActionRowBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }
}
