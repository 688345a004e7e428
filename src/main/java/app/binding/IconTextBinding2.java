/*
 * Declares the view handles of a product badge row: two images, a container and two text views. A
 * subclass supplies the views, and no model or setter is declared here. The getter exposes the
 * left image under the badge icon name for callers that look it up that way.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextBinding2 extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatImageView leftImage;
   public static final int unusedId = 0;
   @NonNull
   public final AppCompatImageView rightImage;
   @NonNull
   public final MaterialTextView subtitleText;
   @NonNull
   public final MaterialTextView titleText;

   /**
    * Note the order: both images first, then the container, then title and subtitle. The left
    * image passed here is the one the badge getter returns.
    */
   public IconTextBinding2(Object component, View root, AppCompatImageView leftImage, AppCompatImageView rightImage, ConstraintLayout container, MaterialTextView titleText, MaterialTextView subtitleText) {
      super(component, root, 0);
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /** The badge icon, read under this name by BisuProductDetailBadgeView. */
   public AppCompatImageView getImageViewBadgeIcon() {
      return leftImage;
   }
}
