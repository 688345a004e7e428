/*
 * Abstract binding for a row with a confirm button, a close button, an icon, and title and
 * subtitle texts. The constructor stores those views, and a subclass implements setActions to take
 * the DiscountedProductViewData, whose public field is mViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import discountedproduct.DiscountedProductViewData;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final AppCompatImageButton closeButton;

  public final AppCompatImageView iconView;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public DiscountedProductViewData mViewModel;

  public ButtonRowBinding(final Object _bindingComponent, final View _root,
      final MaterialButton confirmButton,
      final AppCompatImageButton closeButton, final AppCompatImageView iconView,
      final MaterialTextView titleText, final MaterialTextView subtitleText) {
    // With 0 local fields, this base watches no observable field of the bound data.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setActions(DiscountedProductViewData actions);
}
