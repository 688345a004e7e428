package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts whose only mapped view is a close image button.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
   public static final int unusedIndex = 0;
   @NonNull
   public final AppCompatImageButton closeButton;

   public ImageButtonBinding(Object component, View root, AppCompatImageButton closeButton) {
      super(component, root, 0);
      this.closeButton = closeButton;
   }
}
