/*
 * Declares the view handles of a prepaid package row, and a subclass binds a
 * BisuProfilePrepaidPackageItemViewData into them through setModel. The constructor only stores
 * the six views, and the model field holds whatever the subclass last received.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.profile.prepaid.BisuProfilePrepaidPackageItemViewData;

/**
 * Base binding for a prepaid package row: two images and four text views, bound from
 * BisuProfilePrepaidPackageItemViewData.
 */
public abstract class ImagesTextBinding extends ViewDataBinding {
   @NonNull
   public final ImageFilterView imageEnd;
   @NonNull
   public final ImageFilterView imageStart;
   /**
    * Null until a subclass stores a model through setModel.
    */
   @Nullable
   public BisuProfilePrepaidPackageItemViewData model;
   @NonNull
   public final MaterialTextView subtitleText;
   @NonNull
   public final MaterialTextView tertiary;
   @NonNull
   public final MaterialTextView titleText;
   @NonNull
   public final MaterialTextView value;

   /**
    * The images come first as start and end, then the texts as title, subtitle, value and
    * tertiary. The four text arguments share one type, so their order is the only thing that keeps
    * each view in its role.
    */
   public ImagesTextBinding(Object component, View root, ImageFilterView imageStart, ImageFilterView imageEnd, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView value, MaterialTextView tertiary) {
      super(component, root, 0);
      this.imageStart = imageStart;
      this.imageEnd = imageEnd;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.value = value;
      this.tertiary = tertiary;
   }

   /**
    * Subclasses store the model and rebind. Null is accepted.
    */
   public abstract void setModel(@Nullable BisuProfilePrepaidPackageItemViewData model);
}
